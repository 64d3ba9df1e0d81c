package unnamed;

/** Refreshes the home states (the home issue). */
public final class DeviceInfoUpdater implements SuspendAction {

    public DeviceInfoUpdater(boolean enabled, android.content.Context context, android.content.SharedPreferences preferences, MutableState enabledState, MutableState appCount,
            MutableState coverCount, MutableState testDeviceState, MutableState systemVersion, MutableState deviceModel, MutableState frameworkText, Object continuation) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
