/* Stand-in (UI toolkit): a navigation-bar item: icon over label, the selected one in the primary colour. */
package unnamed;

public final class NavigationBars {
    private NavigationBars() {
    }

    /**
     * modifier, colors and alwaysShowLabel are ignored here; the toolkit's navigation item applies
     * all three.
     */
    public static void item(RowLayoutScope scope, boolean selected, Disposable onClick, VectorIcon icon, String label, Modifier modifier, boolean alwaysShowLabel,
            Object colors, Composer2 composer, int changed) {
        ColorPalette palette = Ui.colors(composer);
        long tint = selected ? Colors.of(palette.primary()) : palette.secondaryText();
        Ui.node(composer, new ColumnPolicy(null, LayoutKeys.centerHorizontally), new WeightModifier(1f, true).padding(0f, 8f, 0f, 8f).clickable(onClick), () -> {
            IconViews.icon(icon, label, null, tint, composer, 0, 0);
            composer.emit(Ui.text(composer, label, tint, 12f, selected), null);
        });
    }
}
