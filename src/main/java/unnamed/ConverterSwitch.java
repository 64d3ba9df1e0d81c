/*
 * Implements one convert function whose behaviour is picked by the variant fixed at construction,
 * across twenty-nine numbered cases plus a default. Some branches only check the argument's type
 * and return a shared constant. Cases 3 to 8 turn an EditingState cursor into a
 * DeleteSurroundingCommand for the text to remove. The rest rebuild saved values from Lists,
 * format a match's groups, wrap floats in Drag or DpValue, or pack two floats into one long and
 * back. Every call is independent: variant is the only state and no branch changes it.
 */
package unnamed;

import android.content.res.Resources;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class ConverterSwitch implements SuspendProducer {
    /**
     * Selects the branch on every convert call; values outside 0 to 28, including negatives, fall
     * to the default PointerOffset branch.
     */
    public final int variant;

    public ConverterSwitch(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object convert(Object o) {
        UnitHolder unit = UnitHolder.instance;
        // flag, result and fallback serve case 18's optional fourth element; result also starts as
        // null, so cases 3 to 8 return null when there is nothing to delete.
        Boolean flag = null;
        Object result = null;
        boolean fallback = false;
        switch (variant) {
            // Cases 0, 1, 2 and 9 only cast and call getClass, so a wrong type throws
            // ClassCastException and null throws NullPointerException; otherwise the input is
            // ignored and a constant is returned.
            case 0:
                {
                    ((Resources) o).getClass();
                    return Boolean.TRUE;
                }
            case 1:
                {
                    ((Float) o).getClass();
                    return unit;
                }
            case 2:
                {
                    ((Integer) o).getClass();
                    return FallbackValue.instance;
                }
            case 3:
                {
                    // 删除光标前的一个字符（按码点，优先按表情符号边界）
                    EditingState state = (EditingState) o;
                    String text = state.buffer.text;
                    long selection = state.selection;
                    // The cursor is read from the low 32 bits of selection; the int cast keeps
                    // only those bits.
                    int cursor = (int) (selection & 0xffffffffL);
                    int offsetByCodePoints;
                    if (cursor > 0) {
                        // With an emoji helper, the start of the emoji ending just before the
                        // cursor is tried first; a negative result falls back to stepping back one
                        // code point.
                        EmojiLookup emoji = Flag2.emojiHelper();
                        if (emoji == null) {
                            if (cursor > 0) {
                                // Stepping back by code point keeps a surrogate pair together: for
                                // "a" followed by one supplementary character (length 3) and
                                // cursor 3, this yields 1.
                                offsetByCodePoints = Character.offsetByCodePoints(text, cursor, -1);
                            } else {
                                offsetByCodePoints = -1;
                            }
                        } else {
                            offsetByCodePoints = emoji.emojiStart(text, cursor - 1);
                            if (offsetByCodePoints < 0) {
                                if (cursor > 0) {
                                    offsetByCodePoints = Character.offsetByCodePoints(text, cursor, -1);
                                } else {
                                    offsetByCodePoints = -1;
                                }
                            }
                        }
                    } else {
                        offsetByCodePoints = -1;
                    }
                    // -1 means nothing lies before the cursor; otherwise the command deletes
                    // cursor minus start characters before it, so the example above gives
                    // DeleteSurroundingCommand(2, 0).
                    if (offsetByCodePoints != -1) {
                        int before = (int) (state.selection & 0xffffffffL) - offsetByCodePoints;
                        result = new DeleteSurroundingCommand(before, 0);
                    }
                    return result;
                }
            case 4:
                {
                    EditingState state = (EditingState) o;
                    String text = state.buffer.text;
                    long selection = state.selection;
                    // Forward delete: the helper gives the offset one code point right of the
                    // cursor, or -1 when there is none, and the command removes the characters
                    // between the cursor and that offset after the cursor.
                    int next = Flag2.rightCodePointOffsetAtOrNull(text, (int) (selection & 0xffffffffL));
                    if (next != -1) {
                        int after = next - (int) (state.selection & 0xffffffffL);
                        result = new DeleteSurroundingCommand(0, after);
                    }
                    return result;
                }
            case 5:
                {
                    EditingState state = (EditingState) o;
                    // Cases 5 to 8 take a boundary from the state; a null boundary returns null,
                    // otherwise the count is the distance from the cursor, deleted before it in
                    // cases 5 and 7 and after it in cases 6 and 8.
                    Number number = state.prevWordOffset();
                    if (number != null) {
                        int intValue = number.intValue();
                        long selection = state.selection;
                        result = new DeleteSurroundingCommand((int) (selection & 0xffffffffL) - intValue, 0);
                    }
                    return result;
                }
            case 6:
                {
                    EditingState state = (EditingState) o;
                    Number number = state.nextWordOffset();
                    if (number != null) {
                        int intValue = number.intValue();
                        long selection = state.selection;
                        result = new DeleteSurroundingCommand(0, intValue - (int) (selection & 0xffffffffL));
                    }
                    return result;
                }
            case 7:
                {
                    EditingState state = (EditingState) o;
                    Number number = state.lineStartOffset();
                    if (number != null) {
                        int intValue = number.intValue();
                        long selection = state.selection;
                        result = new DeleteSurroundingCommand((int) (selection & 0xffffffffL) - intValue, 0);
                    }
                    return result;
                }
            case 8:
                {
                    EditingState state = (EditingState) o;
                    Number number = state.lineEndOffset();
                    if (number != null) {
                        int intValue = number.intValue();
                        long selection = state.selection;
                        result = new DeleteSurroundingCommand(0, intValue - (int) (selection & 0xffffffffL));
                    }
                    return result;
                }
            case 9:
                {
                    ((TextLayoutInfo) o).getClass();
                    return unit;
                }
            case 10:
                {
                    // Expects [offset as Float, vertical as Boolean]; the getClass calls reject
                    // null entries before unboxing, and true maps to Vertical.
                    List list = (List) o;
                    Object vertical = list.get(1);
                    vertical.getClass();
                    ScrollOrientation orientation = ((Boolean) vertical).booleanValue() ? ScrollOrientation.Vertical : ScrollOrientation.Horizontal;
                    Object offset = list.get(0);
                    offset.getClass();
                    float floatValue = (Float) offset;
                    return new FieldScrollPosition(orientation, floatValue);
                }
            case 11:
                {
                    // Cases 11 and 13 to 17 only cast: null passes through, a wrong type throws
                    // ClassCastException, and the unit constant is returned.
                    FieldValue value = (FieldValue) o;
                    return unit;
                }
            case 12:
                {
                    o.getClass();
                    List list = (List) o;
                    // Expects [saved text, saved range]; an entry that is false or null restores
                    // to null, otherwise the matching saver's restore converter rebuilds it.
                    Object first = list.get(0);
                    SaverPair textSaver = Savers.styledText;
                    Boolean falseValue = Boolean.FALSE;
                    StyledText styledText;
                    if (Checks.areEqual(first, falseValue) || first == null) {
                        styledText = null;
                    } else {
                        styledText = (StyledText) ((SuspendProducer) textSaver.restore).convert(first);
                    }
                    // getClass throws NullPointerException when the text entry was false or null,
                    // so both entries must be present.
                    styledText.getClass();
                    Object second = list.get(1);
                    SaverPair rangeSaver = Savers.range;
                    SelectionRange range;
                    if (Checks.areEqual(second, falseValue) || second == null) {
                        range = null;
                    } else {
                        range = (SelectionRange) ((SuspendProducer) rangeSaver.restore).convert(second);
                    }
                    range.getClass();
                    // Only the range's packed long is kept in the new FieldValue; the third
                    // constructor argument is null.
                    long packed = range.packed;
                    return new FieldValue(styledText, packed, null);
                }
            case 13:
                {
                    List list = (List) o;
                    return unit;
                }
            case 14:
                {
                    EventInfo event = (EventInfo) o;
                    return unit;
                }
            case 15:
                {
                    List list = (List) o;
                    return unit;
                }
            case 16:
                {
                    EventInfo event = (EventInfo) o;
                    return unit;
                }
            case 17:
                {
                    PointerOffset offset = (PointerOffset) o;
                    return unit;
                }
            case 18:
                {
                    // Needs at least three Float entries for the ViewportState; getOrNull makes
                    // the fourth entry optional.
                    List list = (List) o;
                    list.getClass();
                    Object first = list.get(0);
                    first.getClass();
                    float floatValue = (Float) first;
                    Object second = list.get(1);
                    second.getClass();
                    float floatValue1 = (Float) second;
                    Object third = list.get(2);
                    third.getClass();
                    float floatValue2 = (Float) third;
                    ViewportState viewport = new ViewportState(floatValue, floatValue1, floatValue2);
                    Object fourth = Lists.getOrNull(3, list);
                    if (fourth instanceof Boolean) {
                        flag = (Boolean) fourth;
                        result = flag;
                    }
                    // enabled is the fourth entry when it is a Boolean, otherwise fallback
                    // (false): [1f, 2f, 3f] gives false and [1f, 2f, 3f, true] gives true.
                    boolean enabled = result != null ? flag.booleanValue() : fallback;
                    viewport.enabledState.setValue(enabled);
                    return viewport;
                }
            case 19:
                {
                    RegexMatch match = (RegexMatch) o;
                    match.getClass();
                    // groups is built lazily: when absent, a GroupList owned by this match is
                    // created and stored on it, and the fence orders the owner write before the
                    // list is published.
                    GroupList groups = match.groups;
                    if (groups == null) {
                        groups = new GroupList(0);
                        groups.owner = match;
                        VarHandle.storeStoreFence();
                        match.groups = groups;
                    }
                    Object name = groups.get(1);
                    // Reads match.groups again; the null check repeats the same lazy fill.
                    GroupList groups2 = match.groups;
                    if (groups2 == null) {
                        groups2 = new GroupList(0);
                        groups2.owner = match;
                        VarHandle.storeStoreFence();
                        match.groups = groups2;
                    }
                    Object detail = groups2.get(2);
                    // Returns group 1 followed by group 2 in parentheses, such as "x (y)"; a null
                    // group prints as null.
                    return name + " (" + detail + ")";
                }
            case 20:
                {
                    float floatValue = (Float) o;
                    return new Drag(floatValue);
                }
            case 21:
                {
                    // The Integer is widened to float, so 3 becomes Drag(3.0).
                    float f = ((Integer) o).intValue();
                    return new Drag(f);
                }
            case 22:
                // The cast truncates toward zero: 2.7 gives 2 and -2.7 gives -2.
                return (int) ((Drag) o).value;
            case 23:
                {
                    float dp = ((DpValue) o).value;
                    return new Drag(dp);
                }
            case 24:
                return DpValue.of(((Drag) o).value);
            case 25:
                {
                    PackedPoint point = (PackedPoint) o;
                    // Unpacks two floats from one long: x from the high 32 bits and y from the low
                    // 32 bits, each reinterpreted as raw float bits.
                    float x = Float.intBitsToFloat((int) (point.packed >> 32));
                    float y = Float.intBitsToFloat((int) (point.packed & 0xffffffffL));
                    return new Vector2(x, y);
                }
            case 26:
                {
                    Vector2 vector = (Vector2) o;
                    float x = vector.x;
                    float y = vector.y;
                    long high = Float.floatToRawIntBits(x);
                    // Packs x into the high half and y into the low half; the mask on y stops a
                    // negative bit pattern from sign-extending over x. For x = 1f and y = 2f,
                    // packed is 0x3F80000040000000.
                    long packed = Float.floatToRawIntBits(y) & 0xffffffffL | high << 32;
                    PackedPoint point = new PackedPoint();
                    point.packed = packed;
                    // The fence orders the packed write before the point is handed to other code.
                    VarHandle.storeStoreFence();
                    return point;
                }
            case 27:
                {
                    PackedPair pair = (PackedPair) o;
                    float x = Float.intBitsToFloat((int) (pair.packed >> 32));
                    float y = Float.intBitsToFloat((int) (pair.packed & 0xffffffffL));
                    return new Vector2(x, y);
                }
            case 28:
                {
                    Vector2 vector = (Vector2) o;
                    float x = vector.x;
                    float y = vector.y;
                    long high = Float.floatToRawIntBits(x);
                    // Same packing as case 26, but passed to PackedPair.box instead of a new
                    // PackedPoint.
                    return PackedPair.box(Float.floatToRawIntBits(y) & 0xffffffffL | high << 32);
                }
            default:
                {
                    // Any other variant reads the packed long as a PointerOffset and unpacks it
                    // like cases 25 and 27.
                    PointerOffset offset = (PointerOffset) o;
                    float x = Float.intBitsToFloat((int) (offset.packed >> 32));
                    float y = Float.intBitsToFloat((int) (offset.packed & 0xffffffffL));
                    return new Vector2(x, y);
                }
        }
    }
}
