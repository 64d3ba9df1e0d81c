/*
 * Builds the apps page as lazy list items: three fixed items (the search field, the note, then the
 * select-all and show-system switches with the loading dialog), followed by one keyed row per
 * entry in apps. Each row and the select-all switch use the same kind of ActionLambda and differ
 * only in the list they carry; all of them write to selectedState. Query and show-system edits
 * flow back through SignatureClear callbacks bound to their own state.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * The apps page's list content: the search field, the note, select-all (on the visible apps),
 * show-system (not stored), the loading row and one row per visible app, keyed by its package.
 */
public final class AppListContent implements Callback {
    /**
     * The visible apps; both select-all and the per-app rows read this list, so select-all reaches
     * exactly what is listed.
     */
    public List apps;
    public MutableState queryState;
    public MutableState searchState;
    public boolean allSelected;
    public Context context;
    public MutableState selectedState;
    public MutableState showSystemState;
    public MutableState loadingState;
    public AppRepository repository;
    public MutableState appsState;

    @Override
    public Object apply(Object scope) {
        LazyItems items = (LazyItems) scope;
        items.item((ContentFunction) (s, c, changed) -> {
            // The callback keeps queryState, so text edits write straight back to the state the
            // field reads.
            SignatureClear onQueryChange = new SignatureClear(11);
            onQueryChange.state = queryState;
            Compose.TextField((String) queryState.getValue(), onQueryChange, SizeModifiers.fillWidth, 0L, null, 0.0f, "\u641c\u7d22\u5e94\u7528\u540d\u79f0\u6216\u5305\u540d", true, false, null,
                    null, null, true, 0, 0, null, null, null, (Composer2) c, 0);
            return Unit.INSTANCE;
        });
        items.item((ContentFunction) (s, c, changed) -> {
            TextViews.text("默认不接管任何播放器，需在此显式勾选；「全选」只作用于当前列表。", Compose.paddingSymmetric(null, 18.0f, 12.0f, 0), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer2) c, 54, 0, 262120);
            return Unit.INSTANCE;
        });
        items.item((ContentFunction) (s, c, changed) -> {
            ActionLambda selectAll = new ActionLambda(8);
            selectAll.apps = apps;
            selectAll.selectedState = selectedState;
            selectAll.context = context;
            SettingRows.switchRow("全选", "勾选当前列表里的全部应用；再点一次全部取消", allSelected, false, null, selectAll, (Composer2) c, 438);
            SignatureClear showSystem = new SignatureClear(17);
            showSystem.state = showSystemState;
            SettingRows.switchRow("显示系统应用", "关闭后只列出你自己安装的应用", (Boolean) showSystemState.getValue(), false, null, showSystem, (Composer2) c, 1573302);
            LoadingDialogs.LoadingDialog((Boolean) loadingState.getValue(), null, null, (Composer2) c, 0);
            return Unit.INSTANCE;
        });
        // Read once per apply call, so every row built below reflects the same selection snapshot.
        SelectedApps selected = (SelectedApps) selectedState.getValue();
        for (Object item : apps) {
            AppInfo app = (AppInfo) item;
            ActionLambda toggle = new ActionLambda(8);
            // A one-element list makes the same action kind act on just this app.
            toggle.apps = java.util.Collections.singletonList(app);
            toggle.selectedState = selectedState;
            toggle.context = context;
            // Rows are keyed by package name rather than by position in the list.
            items.item(app.packageName, (ContentFunction) (s, c, changed) -> {
                SettingsComponents.showAppGroup(app.label, app.packageName, repository, selected.isSelected(app.packageName), toggle, (Composer2) c, 0);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
