/*
 * Puts ten sections into the lazy list, one IconPreviewLambda for each index 0 to 9. Every section
 * gets the same states, context and group map, so all of them read and write one shared set of
 * settings.
 */
package unnamed;

/** The settings page's list: the ten sections of IconPreviewLambda. */
public final class OverlayLambda implements Callback {
    public MutableState expandedState;
    public android.content.Context context;
    public java.util.Map groups;
    public MutableState intValues;
    public MutableState coverSize;
    public MutableState overlayStyle;
    public MutableState overlayColor;
    public MutableState overlayAlpha;


    @Override
    public Object apply(Object scope) {
        // Each pass builds a new section object whose kind is the loop index. Sections share only
        // the states handed to them here.
        for (int i = 0; i < 10; i++) {
            IconPreviewLambda section = new IconPreviewLambda(i);
            section.item = expandedState;
            section.context = context;
            section.extras = groups;
            section.intValues = intValues;
            section.coverSize = coverSize;
            section.overlayStyle = overlayStyle;
            section.overlayColor = overlayColor;
            section.overlayAlpha = overlayAlpha;
            ((LazyItems) scope).item(section);
        }
        return Unit.INSTANCE;
    }
}
