/* Stand-in (UI toolkit): the lazy column: a scroll list of the items its content adds. */
package unnamed;

public final class LazyLists {
    private LazyLists() {
    }

    public static void LazyColumn(int changed, int defaults, Spacing spacing, Object a, Object b, Callback content, Composer2 composer, ScrollState state,
            Modifier modifier, Object c, PaddingSpec padding, boolean reverse, boolean userScroll) {
        LazyItems items = new LazyItems();
        content.apply(items);
        Mods mods = Mods.with(modifier);
        if (padding != null) mods = mods.padding(padding.left, padding.top, padding.right, padding.bottom);
        Ui.scrollList(composer, mods, state, spacing == null ? 0f : spacing.spacing, () -> items.compose(composer));
    }
}
