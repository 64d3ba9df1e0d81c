/* Stand-in (UI toolkit): a one-argument function (O1 dialect). */
package unnamed;

public interface ClickAction extends StateHolder {
}
