/* Stand-in (UI toolkit): content wrapper. */
package unnamed;

public final class Lambdas {
    private Lambdas() {
    }

    public static SlotLambda rememberComposableLambda(int key, Object body, Composer2 composer) {
        return new SlotLambda(key, body);
    }
}
