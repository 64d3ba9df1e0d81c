package unnamed;

/** The developer card's arrow layer: turned by the animated angle. */
public final class IconStateLambda implements Callback {
    public final int kind;
    public ReadableState angle;

    public IconStateLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object layer) {
        ((android.view.View) layer).setRotation(((Number) angle.getValue()).floatValue());
        return Unit.INSTANCE;
    }
}
