/* Stand-in (UI toolkit): a coroutine scope: launches blocks on the effects' background thread. */
package unnamed;

public class CoroutineScope {
    public void launch(Runnable block) {
        Effects.background.submit(block);
    }
}
