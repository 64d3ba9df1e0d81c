/*
 * Holds the settings for one text widget and, when invoked with a composer context, passes them
 * all to Widgets.compose. The two padding values are converted with Helpers.toDp first, and every
 * field must be set before invoke runs, since invoke only reads them.
 */
package unnamed;

public final class ComposeWidgetBinder implements SuspendAction {

    public String text;
    public String contentDesc;
    public String fontName;
    public float textSize;
    public TextFormat textAlign;
    public int maxLines;
    public boolean ellipsized;
    public Callback onClick;
    public Disposable modifier;
    public int paddingTop;
    public int paddingBottom;

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposeContext context = (ComposeContext) composer;
        ((Integer) changed).intValue();

        // Widgets.compose takes the context between modifier and the two converted paddings, so
        // its argument order differs from the field order.
        Widgets.compose(text, fontName, textSize, contentDesc, textAlign, maxLines, ellipsized, onClick, modifier, context,
                Helpers.toDp(paddingTop), Helpers.toDp(paddingBottom));


        return UnitHolder.UNIT;
    }

}
