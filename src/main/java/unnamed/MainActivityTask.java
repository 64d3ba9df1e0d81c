/*
 * Runs one activity-bound job, picked by tag, and returns either Unit or a newly built helper
 * object tied to the held activity. Callers must set activity after construction and before
 * invoke, since every branch reads it. The helpers built here are a DrawnReporter, a registered
 * ActivityComponent, a StateViewModelFactory assembled from the activity's saved state, lifecycle,
 * intent extras and application, and a BackDispatcher whose lifecycle observer is always attached
 * on the main thread. Any tag above 4 hands the activity to CamUtils.createForActivity.
 */
package unnamed;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import io.github.hyperisland.MainActivity;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class MainActivityTask implements ValueProvider {
    public final int tag;
    public MainActivity activity;

    public MainActivityTask(int tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0:
                this.activity.reportFullyDrawn();
                return Unit.INSTANCE;
            case 1:
                // This only dereferences reportExecutor, so a null executor fails here with
                // NullPointerException before any reporter is built. The reporter below is not
                // attached to the executor.
                this.activity.reportExecutor.getClass();
                DrawnReporter reporter = new DrawnReporter();
                reporter.lock = new Object();
                reporter.callbacks = new ArrayList();
                // The store-store fence publishes the reporter's fields before the object escapes
                // to the caller. The same pattern follows every other object that is filled in
                // field by field below.
                VarHandle.storeStoreFence();
                return reporter;
            case 2:
                ActivityComponent component = new ActivityComponent();
                this.activity.getComponentRegistry().register(component);
                return component;
            case 3:
                Application application = this.activity.getApplication();
                // A missing intent gives null extras rather than failing.
                Bundle extras = this.activity.getIntent() != null ? this.activity.getIntent().getExtras() : null;
                StateViewModelFactory factory = new StateViewModelFactory();
                factory.savedStateRegistry = (SavedStateStore) this.activity.savedStateController.registry;
                factory.lifecycle = this.activity.lifecycleRegistry;
                factory.defaultArgs = extras;
                factory.application = application;
                // The shared instance is only used when an application is available.
                AndroidModelFactory modelFactory = application != null ? AndroidModelFactory.instance : null;
                // Reached when there is no application, or when no shared instance exists yet.
                // With an application, the new factory is cached in AndroidModelFactory.instance
                // and reused by later calls. Without one, a throwaway factory built with null is
                // used and nothing is cached.
                if (modelFactory == null) {
                    if (application != null) {
                        AndroidModelFactory sharedFactory = AndroidModelFactory.instance;
                        if (sharedFactory == null) {
                            sharedFactory = new AndroidModelFactory(application);
                            AndroidModelFactory.instance = sharedFactory;
                        }
                        modelFactory = sharedFactory;
                    } else {
                        modelFactory = new AndroidModelFactory(null);
                    }
                }
                factory.factory = modelFactory;
                VarHandle.storeStoreFence();
                return factory;
            case 4:
                // The dispatcher is handed a tag 5 ActivityRunnable bound to this activity as its
                // fallback.
                ActivityRunnable fallback = new ActivityRunnable(5);
                fallback.owner = this.activity;
                VarHandle.storeStoreFence();
                BackDispatcher dispatcher = new BackDispatcher(fallback);
                // The observer is registered on the main thread.
                if (CamUtils.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                    LifecycleTracker lifecycle = this.activity.lifecycleRegistry;
                    DispatcherObserver observer = new DispatcherObserver();
                    observer.dispatcher = dispatcher;
                    observer.owner = this.activity;
                    VarHandle.storeStoreFence();
                    lifecycle.addObserver(observer);
                } else {
                    // Off the main thread the registration is posted to the main looper. In that
                    // case the dispatcher is returned before its observer is attached.
                    Handler handler = new Handler(Looper.getMainLooper());
                    MainThreadTask task = new MainThreadTask(1);
                    task.owner = this.activity;
                    task.target = dispatcher;
                    VarHandle.storeStoreFence();
                    handler.post(task);
                }
                return dispatcher;
            default:
                return CamUtils.createForActivity(this.activity);
        }
    }
}
