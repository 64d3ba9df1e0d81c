package unnamed;

/** The home list's scroll offset in pixels. */
public final class ScrollFraction implements Disposable {
    public ScrollState scrollState;
    public float maxHeight;


    @Override
    public Object invoke() {
        return Math.min(scrollState.getValue(), maxHeight);
    }
}
