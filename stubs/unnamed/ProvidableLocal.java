/* Stand-in (UI toolkit): a composition local that content can be given a value of. */
package unnamed;

import java.util.function.Function;

public class ProvidableLocal extends LocalKey {
    public ProvidableLocal(Disposable defaults) {
        super(composer -> defaults.invoke());
    }

    ProvidableLocal(Function<Composer2, Object> defaults) {
        super(defaults);
    }

    public LocalBinding bind(Object value) {
        return new LocalBinding(this, value);
    }
}
