/*
 * Builds lookup tables indexed by enum ordinal in a static initializer, as used for switches over
 * enums. Each store is guarded against NoSuchFieldError, so a missing constant leaves its slot at
 * 0.
 */
package unnamed;

public abstract class EnumSwitchMap {

    public static final int[] $SwitchMap$unnamed$IconStyle;

    static {
        int[] iArr = new int[IconStyle.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            IconStyle style = IconStyle.IconAndText;
            iArr[style.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        int[] iArr2 = new int[LayoutVariant.values().length];
        try {
            iArr2[1] = 1;
        } catch (NoSuchFieldError e3) {
        }
        $SwitchMap$unnamed$IconStyle = iArr;
    }
}
