/* Stand-in (UI toolkit): content wrapper. */
package unnamed;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static SlotLambda create(int key, Object body, Composer2 composer) {
        return new SlotLambda(key, body);
    }
}
