/* Stand-in (UI toolkit): the unit value returned by functions with no result. */
package unnamed;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
