package unnamed;

import java.util.Collections;

/** The first value of a saved state: kind 4 a closed flag, kind 7 no section expanded. */
public final class ConfigHolder implements Disposable {
    public final int kind;

    public ConfigHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return MutableStates.mutableStateOf(kind == 4 ? Boolean.FALSE : Collections.emptySet());
    }
}
