/* Stand-in (UI toolkit): the empty-slot sentinel's class; also built as kind 9 (the activity-result contract of the apps page) and kind 15 (a repository change listener, which does nothing). */
package unnamed;

public class SwitchLambda implements Marker, EmptyMarker, Callback {
    public final int kind;

    public SwitchLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return Unit.INSTANCE;
    }
}
