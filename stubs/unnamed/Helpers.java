/* Stand-in (UI toolkit): content wrappers, saved state and local providers. */
package unnamed;

public final class Helpers {
    private Helpers() {
    }

    public static SlotLambda composableLambda(int key, Object body, Composer2 composer) {
        return new SlotLambda(key, body);
    }

    /**
     * Acts as plain remember: inputs are ignored and nothing outlives the composition, unlike
     * Compose's rememberSaveable, which survives activity recreation.
     */
    public static Object rememberSaveable(Object[] inputs, Disposable init, Composer2 composer) {
        Object value = composer.rememberedValue();
        if (value == MarkerHolder.EMPTY) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    public static void provide(LocalBinding binding, SlotLambda content, Composer2 composer, int changed) {
        composer.provide(binding.local, binding.value, () -> content.invoke(null, composer, 0));
    }
}
