package unnamed;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A section header's click: hands the section key to the toggle. Kind 8 is the apps page's check
 * (select-all, or one app's row): on adds the listed apps to the selection, off removes them.
 */
public final class ActionLambda implements Disposable, Callback {
    public final int kind;
    public SuspendProducer target;
    public String value;
    public List apps;
    public MutableState selectedState;
    public Context context;

    public ActionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        target.invoke(value);
        return Unit.INSTANCE;
    }

    /** Stores the new selection (an empty one as "__NONE__") and sets a new SelectedApps, so the list sorts again. */
    @Override
    public Object apply(Object checked) {
        Set packages = new LinkedHashSet(((SelectedApps) selectedState.getValue()).packages);
        for (Object app : apps) {
            if ((Boolean) checked) packages.add(((AppInfo) app).packageName);
            else packages.remove(((AppInfo) app).packageName);
        }
        PrefsHelper.writeSelectedPackages(context, packages);
        SelectedApps selectedApps = new SelectedApps();
        selectedApps.packages = packages;
        selectedState.setValue(selectedApps);
        return Unit.INSTANCE;
    }
}
