package unnamed;

/** An app row (kind 1): the icon (blank until loaded), the label over the package, and a check that calls onClick. */
public final class AppGroupContent implements ContentFunction {
    public final int kind;
    public Callback onClick;
    public boolean checked;
    public MutableState groupState;
    public String title;
    public String packageName;

    public AppGroupContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        AppGroupData group = (AppGroupData) groupState.getValue();
        SettingRows.checkRow(title, packageName, group == null ? null : group.icon, checked, onClick, (Composer2) composer, 0);
        return Unit.INSTANCE;
    }
}
