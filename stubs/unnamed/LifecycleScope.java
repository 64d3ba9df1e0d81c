/* Stand-in (UI toolkit): an activity's coroutine scope. */
package unnamed;

public final class LifecycleScope extends CoroutineScope {
}
