/* Stand-in (UI toolkit): the empty-slot sentinel that rememberedValue returns for an unused slot. */
package unnamed;

public final class MarkerHolder {
    public static final SwitchLambda EMPTY = new SwitchLambda(0);
    public static final SwitchLambda empty = EMPTY;

    private MarkerHolder() {
    }
}
