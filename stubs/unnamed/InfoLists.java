/* Stand-in (UI toolkit): a card of label/value lines. */
package unnamed;

import java.util.List;

public final class InfoLists {
    private InfoLists() {
    }

    public static void infoCard(List pairs, Modifier modifier, Composer2 composer, int changed) {
        Ui.column(composer, Ui.rowPadding(), () -> {
            for (Object item : pairs) {
                Pair pair = (Pair) item;
                Ui.row(composer, new Mods().fill(true, false).padding(0f, 4f, 0f, 4f), () -> {
                    Ui.titles(composer, String.valueOf(pair.first), null);
                    composer.emit(Ui.text(composer, String.valueOf(pair.second), Ui.colors(composer).secondaryText(), 14f, false), null);
                });
            }
        });
    }
}
