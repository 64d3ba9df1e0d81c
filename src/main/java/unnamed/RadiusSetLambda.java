package unnamed;

/** While the cover radius slider is dragged, holds its value. */
public final class RadiusSetLambda implements Callback {
    public final int kind;
    public MutableState radius;

    public RadiusSetLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        radius.setValue(((Number) value).floatValue());
        return Unit.INSTANCE;
    }
}
