/* Stand-in (UI toolkit): size modifiers. */
package unnamed;

public final class SizeModifiers {
    public static final Mods FILL_MAX_WIDTH = new Mods().fill(true, false);
    public static final Mods fillWidth = FILL_MAX_WIDTH;

    private SizeModifiers() {
    }

    /**
     * The fraction is ignored and the width is always filled, unlike the toolkit, which takes that
     * share of it.
     */
    public static Mods fillMaxWidth(Modifier modifier, float fraction, int defaults) {
        return Mods.with(modifier).fill(true, false);
    }

    public static Mods height(Modifier modifier, float height) {
        Mods m = Mods.with(modifier);
        m.height = height;
        return m;
    }

    public static Mods heightIn(Modifier modifier, float min, float max, int defaults) {
        Mods m = Mods.with(modifier);
        if ((defaults & 1) == 0) m.minHeight = min;
        if ((defaults & 2) == 0) m.maxHeight = max;
        return m;
    }

    public static Mods size(Modifier modifier, float size) {
        return Mods.with(modifier).size(size, size);
    }
}
