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
        for (int i = 0; i < 10; i++) {
            IconPreviewLambda section = new IconPreviewLambda(i);
            section.item = expandedState;
            section.context = context;
            section.extras = groups;
            section.first = intValues;
            section.second = coverSize;
            section.third = overlayStyle;
            section.fourth = overlayColor;
            section.fifth = overlayAlpha;
            ((LazyItems) scope).item(section);
        }
        return Unit.INSTANCE;
    }
}
