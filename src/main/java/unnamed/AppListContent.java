package unnamed;

import android.content.Context;

import java.util.List;

/**
 * The apps page's list content: search, select-all, show-system and one row per app. The rows
 * come with the apps page's issue; the list is empty until then.
 */
public final class AppListContent implements Callback {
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
        return Unit.INSTANCE;
    }
}
