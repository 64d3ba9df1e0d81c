/* Stand-in (UI toolkit): the unit value under another name. */
package unnamed;

public final class UnitHolder {
    public static final UnitHolder instance = new UnitHolder();

    private UnitHolder() {
    }
}
