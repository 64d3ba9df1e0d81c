/* Stand-in (UI toolkit): the default-value function of a local that has to be provided (none is). */
package unnamed;

public final class ValueFactory implements Disposable {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
