/*
 * Configures a semantics dispatcher for a checkable node: role 2, toggle On or Off from checked,
 * plus an interactive marker unless nonInteractive is set.
 */
package unnamed;

public final class CheckedSemanticsLambda implements Callback {
    public boolean nonInteractive;

    public boolean checked;

    @Override
    public final Object invoke(Object obj) {
        Dispatcher3 dispatcher = (Dispatcher3) obj;
        // Fails with NullPointerException on a null argument.
        dispatcher.getClass();
        Notifications.setRole(dispatcher, 2);
        Notifications.setToggleState(dispatcher, checked ? ToggleState.On : ToggleState.Off);
        UnitValue unitValue = UnitValue.INSTANCE;
        if (!nonInteractive) {
            dispatcher.set(SemanticsKeys.INTERACTIVE_MARKER, unitValue);
        }
        return unitValue;
    }

}
