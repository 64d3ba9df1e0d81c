package unnamed;

/**
 * The home info card's rows: module status (active while the framework answers, so its label is not
 * the fallback text) with the master switch, the count of selected players, then the version card
 * (SettingsScreenLambda 4: system version, app version, framework, device model).
 */
public final class HomeInfoContent implements Callback {
    public final int kind;
    public android.content.Context context;
    public Disposable primaryAction;
    public MutableState enabledState;
    public MutableState dialogState;
    public MutableState appCount;
    public MutableState testDeviceState;
    public String systemVersion;
    public String frameworkLabel;
    public String deviceModel;

    public HomeInfoContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object scope) {
        LazyItems items = (LazyItems) scope;
        items.item((ContentFunction) (itemScope, composer, changed) -> {
            boolean active = !frameworkLabel.equals(context.getString(2131361937));
            boolean switchOn = (Boolean) enabledState.getValue();
            ColorPicker.ItemRow(active ? "已激活" : "未激活", null, switchOn ? "总开关已开" : "总开关已关", null, 26.0f, null, true, primaryAction,
                    (Composer2) composer, 0, 0);
            return Unit.INSTANCE;
        });
        items.item((ContentFunction) (itemScope, composer, changed) -> {
            ColorPicker.ItemRow("已选播放器", null, appCount.getValue() + " 个", null, 26.0f, null, true, null, (Composer2) composer, 0, 0);
            return Unit.INSTANCE;
        });
        items.item((ContentFunction) (itemScope, composer, changed) -> {
            SettingsScreenLambda versions = new SettingsScreenLambda(4);
            versions.capturedFirst = systemVersion;
            versions.capturedSecond = frameworkLabel;
            versions.capturedThird = deviceModel;
            return versions.invoke(itemScope, composer, 0);
        });
        return Unit.INSTANCE;
    }
}
