/* Stand-in (UI toolkit): a coroutine scope: launches each block on a background thread of its own (the effects' pool). */
package unnamed;

public class CoroutineScope {
    public void launch(Runnable block) {
        Effects.background.submit(block);
    }
}
