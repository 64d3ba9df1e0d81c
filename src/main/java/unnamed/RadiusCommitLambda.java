package unnamed;

import android.content.Context;

/** On letting go of the cover radius slider, saves the rounded radius. */
public final class RadiusCommitLambda implements Disposable {
    public final int kind;
    public Context context;
    public MutableState radius;

    public RadiusCommitLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        PrefsHelper.writeCoverSize(context, Math.round(((Number) radius.getValue()).floatValue()));
        return Unit.INSTANCE;
    }
}
