/*
 * Connects a stream of requests to composed UI. collect builds a Request and runs a CollectJob in
 * scope with Default dispatch, suspending until it finishes. Content reads the current Request
 * from state and renders it through store. When there is no request yet, it only schedules a
 * restart. scope and store must be set before these methods run.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class StateBinder implements ValueStream {
    public ValueHolder state;
    public Scope scope;
    public Store store;

    @Override
    public final Object collect(Collector collector, ResumeHandle resumeHandle) {
        Request request = new Request();
        request.collector = collector;
        request.buffer = CoroutineRunner.buffer(0, 7, null);
        // The fence orders the request's field stores before the request is handed to the job.
        VarHandle.storeStoreFence();
        Scope scope = this.scope;
        CollectJob action = new CollectJob(this, request, null, 1);
        DispatchType type = DispatchType.Default;
        scope.getClass();
        Object result = CoroutineSupport.await(new ScopedTask(type, scope, action, null), resumeHandle);
        // The suspension marker is passed through, and any other result becomes
        // UnitResult.INSTANCE.
        return result == SuspendState.COROUTINE_SUSPENDED ? result : UnitResult.INSTANCE;
    }

    public final void Content(Disposable disposable, UiComposer composer, int changed) {
        composer.startRestartGroup(723898654);
        // Bit 32 marks this as changed, bit 16 as unchanged, ORed with the caller's flags. With
        // changed = 2 and this unchanged, dirty is 18, so (18 & 19) == 18 and false is passed to
        // shouldExecute.
        int dirty = (composer.changed(this) ? 32 : 16) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Request request = (Request) this.state.getValue();
            // With no request yet, a restart block is registered and the method returns early,
            // skipping the block registration at the end.
            if (request == null) {
                ScopeUpdate endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    UpdateBlock block = new UpdateBlock(0);
                    block.binder = this;
                    block.content = disposable;
                    VarHandle.storeStoreFence();
                    endRestartGroup.block = block;
                    return;
                }
                return;
            }
            // 384 is passed as the change flags for render.
            this.store.render(request, request.collector, disposable, composer, 384);
        } else {
            composer.skipCurrentGroup();
        }
        // Registering a block on both paths lets the group rerun Content later with the same
        // disposable.
        ScopeUpdate endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            UpdateBlock block2 = new UpdateBlock(1);
            block2.binder = this;
            block2.content = disposable;
            VarHandle.storeStoreFence();
            endRestartGroup2.block = block2;
        }
    }
}
