/* Stand-in (UI toolkit): padding, scroll and the arrow icon. */
package unnamed;

public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static Mods padding(Modifier modifier, float left, float top, float right, float bottom, int defaults) {
        return Mods.with(modifier).padding(left, top, right, bottom);
    }

    public static Mods paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return Mods.with(modifier).padding(horizontal, vertical, horizontal, vertical);
    }

    /** Scrolling is done by the enclosing scroll container under the stand-in. */
    public static Mods verticalScroll(Modifier modifier, ScrollState state) {
        return Mods.with(modifier);
    }

    public static ScrollState rememberScrollState(Composer2 composer) {
        return ScrollState.remember(composer);
    }

    public static VectorIcon arrowIcon() {
        return UiHelpers.arrowIcon();
    }
}
