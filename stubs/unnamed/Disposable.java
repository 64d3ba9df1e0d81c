/* Stand-in (UI toolkit): a function of no argument (Kotlin Function0 under another name). */
package unnamed;

public interface Disposable extends Action0 {
}
