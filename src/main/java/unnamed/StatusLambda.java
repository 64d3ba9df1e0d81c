package unnamed;

/** The diagnostics card: a header whose tap expands or folds it and reloads, then, expanded, the report or its hint (SettingsScreenLambda 3). */
public final class StatusLambda implements ContentFunction {
    public final int kind;
    public MutableState loadingState;
    public MutableState resultState;
    public MutableState refreshState;
    public CoroutineScope scope;
    public android.content.Context context;

    public StatusLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object boxScope, Object composer, Object changed) {
        Composer2 c = (Composer2) composer;
        boolean loading = (Boolean) loadingState.getValue();
        boolean expanded = (Boolean) refreshState.getValue();
        ColorPicker.ItemRow("诊断", null, loading ? "加载中…" : expanded ? "点此收起" : "点此展开", null, 26.0f, null, true,
                () -> {
                    refreshState.setValue(!expanded);
                    return Unit.INSTANCE;
                }, c, 0, 0);
        if (expanded) {
            SettingsScreenLambda report = new SettingsScreenLambda(3);
            report.capturedFirst = resultState;
            report.capturedSecond = scope;
            report.capturedThird = context;
            report.invoke(boxScope, c, 0);
        }
        return Unit.INSTANCE;
    }
}
