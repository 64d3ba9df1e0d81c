/*
 * Implements dispose for many unrelated cleanups through one class. The constructor fixes kind,
 * the caller fills first and second with the two objects to act on, and dispose casts them by
 * kind. Depending on kind, it removes a listener, observer, child node or handle, unregisters a
 * receiver, resets two cells, cancels a job, or detaches insets callbacks from a view. The fields
 * are public and unchecked, so first and second must hold the types the chosen case casts to, or
 * dispose throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.view.View;

// Shared cleanup handle; kind selects which cleanup runs on dispose.
public final class CleanupRunnable implements CleanupHandle {
    /**
     * Fixed at construction; 0 through 8 each select a case, and every other value falls to the
     * insets detach in the default branch.
     */
    public final int kind;
    public Object first;
    public Object second;

    public CleanupRunnable(int kind) { this.kind = kind; }

    @Override
    public final void dispose() {
        switch (kind) {
            case 0: {
                final EventRegistry registry = (EventRegistry) first;
                final RegistryEntry entry = (RegistryEntry) second;
                registry.listeners.remove(entry);
                break;
            }
            case 1: {
                ((ContentState) first).observers.unregister(second);
                break;
            }
            case 2: {
                // Any Throwable from unregistering is swallowed, so disposing when the receiver is
                // not registered has no visible effect.
                try {
                    ((Context) first).unregisterReceiver((StateReceiver) second);
                } catch (Throwable ex) {}
                break;
            }
            case 3: {
                ContextStateHelpers.cleanup((Context) first, (MutableValue) second);
                break;
            }
            case 4: {
                StateWriters.write((StateCell) first, DefaultValues.START_RESET);
                StateWriters.write((StateCell) second, DefaultValues.END_RESET);
                break;
            }
            // The holder's job is cleared after the cancel, so the holder no longer points at a
            // cancelled job.
            case 5: {
                ((Cancellable) first).cancel();
                ((JobHolder) second).job = null;
                break;
            }
            case 6: {
                RegistryNode node = (RegistryNode) first;
                RegistryNode child = (RegistryNode) second;
                node.childNodes.remove(child);
                break;
            }
            case 7: {
                RegistryNode node = (RegistryNode) first;
                // The record is read when dispose runs, not when the handle was created; a null
                // value removes nothing.
                NodeRecord value = (NodeRecord) ((NodeHolder) second).state.getValue();
                if (value != null) {
                    NodeHandle handle = value.handle;
                    node.handles.remove(handle);
                }
                break;
            }
            case 8: {
                RegistryNode node = (RegistryNode) first;
                NodeHandle handle = (NodeHandle) second;
                node.handles.remove(handle);
                break;
            }
            default: {
                // With attachCount 2, a dispose leaves it at 1 and keeps all callbacks; the next
                // dispose reaches 0 and clears the insets listener, the animation callback and the
                // attach listener together.
                InsetsListener listener = (InsetsListener) first;
                View view = (View) second;
                // Detach once the last attachment is released.
                if (--listener.attachCount == 0) {
                    InsetsCompat.setListener(view, null);
                    view.setWindowInsetsAnimationCallback(null);
                    view.removeOnAttachStateChangeListener(listener.attachListener);
                }
                break;
            }
        }
    }
}
