/* Stand-in (UI toolkit): the unit value under its obfuscated name. */
package unnamed;

public final class gv1 {
    public static final gv1 a = new gv1();

    private gv1() {
    }
}
