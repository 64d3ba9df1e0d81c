/* Stand-in (UI toolkit): the base of a function reference: keeps its arity, owner, name and signature. */
package unnamed;

public abstract class FunctionBase {
    protected final int arity;
    protected final String name;

    protected FunctionBase(int arity, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.name = name;
    }
}
