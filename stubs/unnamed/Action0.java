/* Stand-in (UI toolkit): a function of no argument (a click or end-of-drag action). */
package unnamed;

public interface Action0 {
    Object invoke();
}
