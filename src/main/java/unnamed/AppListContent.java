package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.List;

/**
 * One class holds two composable bodies chosen by kind: 0 wraps the rows in a container, and any
 * other value composes the two toggle rows.
 */
public final class AppListContent implements ContentFunction {
    public final int kind;
    public boolean selectAll;
    public List apps;
    public Context context;
    public StateHolder selection;
    public StateHolder showSystemApps;

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        Composer2 composer = (Composer2) o2;
        int flags = (Integer) o3;
        switch (this.kind) {
            case 0: {
                if (composer.shouldCompose(flags & 1, (flags & 0x11) != 16)) {
                    // The settings rows are composed inside a container by a second instance of this class
                    AppListContent rows = new AppListContent(1);
                    rows.selectAll = selectAll;
                    rows.apps = apps;
                    rows.context = context;
                    rows.selection = selection;
                    rows.showSystemApps = showSystemApps;
                    // The fence keeps the field copies above from being reordered after the store
                    // that hands rows to rememberLambda.
                    VarHandle.storeStoreFence();
                    Containers.container(null, Helpers.rememberLambda(1694778181, rows, composer), composer, 24576, 15);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                if (composer.shouldCompose(flags & 1, (flags & 0x11) != 16)) {
                    // The non-short-circuit | makes both changedInstance checks run every time.
                    boolean changed = composer.changedInstance(apps) | composer.changedInstance(context);
                    Object selectAllAction = composer.nextSlot();
                    // The select-all action is rebuilt only when apps or context change or the
                    // slot is empty. A new selection holder alone keeps the old action.
                    if (changed || selectAllAction == SlotMarkers.EMPTY) {
                        ActionLambda action = new ActionLambda(8);
                        selectAllAction = action;
                        action.first = apps;
                        action.third = context;
                        action.second = selection;
                        VarHandle.storeStoreFence();
                        composer.updateSlot(selectAllAction);
                    }
                    SettingRows.toggleRow("全选", "勾选当前列表里的全部应用；再点一次全部取消", selectAll, false, null, (Callback) selectAllAction, composer, 438);
                    boolean showSystem = (Boolean) showSystemApps.getValue();
                    Object showSystemAction = composer.nextSlot();
                    // The show-system action is created once for an empty slot and is never
                    // rebuilt afterwards.
                    if (showSystemAction == SlotMarkers.EMPTY) {
                        ToggleLambda toggle = new ToggleLambda(17);
                        showSystemAction = toggle;
                        toggle.state = showSystemApps;
                        VarHandle.storeStoreFence();
                        composer.updateSlot(showSystemAction);
                    }
                    SettingRows.toggleRow("显示系统应用", "关闭后只列出你自己安装的应用", showSystem, false, null, (Callback) showSystemAction, composer, 1573302);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    public AppListContent(int kind) {
        this.kind = kind;
    }
}
