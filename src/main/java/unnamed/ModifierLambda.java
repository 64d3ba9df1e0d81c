package unnamed;

import android.view.View;

/** The expand arrow's layer: turned by the animated angle. */
public final class ModifierLambda implements Callback {
    public final int kind;
    public ToggleState target;

    public ModifierLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object layer) {
        ((View) layer).setRotation(((Number) target.getValue()).floatValue());
        return Unit.INSTANCE;
    }
}
