/*
 * Holds EMPTY, a frozen value built from a ValueBuilder whose value is 0.
 */
package unnamed;

public abstract class Defaults implements DefaultsSpec {

    public static final FrozenValue EMPTY;

    static {
        ValueBuilder builder = new ValueBuilder();
        builder.value = 0;
        EMPTY = FloatMath.freeze(builder);
    }
}
