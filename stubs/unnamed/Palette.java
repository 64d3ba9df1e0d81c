/* Stand-in (UI toolkit): the colour scheme seen through its content colours, plus a few modifiers under misleading names. */
package unnamed;

public class Palette extends ColorScheme {
    /** Fill the width, animated in the toolkit: a plain fill here. */
    public static final Mods background = new Mods().fill(true, false);
    public static final Mods fullSize = new Mods().fill(true, true);

    Palette(ColorScheme scheme) {
        super(scheme);
    }

    public long contentColor() {
        return slots[16];
    }

    public long secondaryColor() {
        return slots[18];
    }

    public static Mods height(Modifier modifier, float height) {
        Mods m = Mods.with(modifier);
        m.height = height;
        return m;
    }

    public static Mods size(Modifier modifier, float size) {
        return Mods.with(modifier).size(size, size);
    }
}
