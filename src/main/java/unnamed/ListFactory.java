/*
 * List helpers and arrangements of the renamed toolkit, and the app's cached icon of the backdrop
 * section.
 */
package unnamed;

import android.view.Gravity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ListFactory {
    /**
     * top, topArrangement and verticalTop are one shared instance. start and horizontalStart
     * likewise share one.
     */
    public static final VerticalArrangement top = new VerticalArrangement(0f, Gravity.TOP);
    public static final VerticalArrangement topArrangement = top;
    public static final VerticalArrangement verticalTop = top;
    public static final VerticalArrangement centerArrangement = new VerticalArrangement(0f, Gravity.CENTER_VERTICAL);
    public static final Spacing start = new Spacing(0f, Gravity.START);
    public static final Spacing horizontalStart = start;
    /** The backdrop section's icon, built once by IconPreviewLambda. */
    public static VectorIcon backdropIcon;

    private ListFactory() {
    }

    /**
     * Arrays.asList is fixed-size and backed by the array. Writes show in both, while add or
     * remove throws UnsupportedOperationException.
     */
    public static List listOf(Object[] items) {
        return Arrays.asList(items);
    }

    /**
     * Returns an immutable list of exactly one element.
     */
    public static List singletonListOf(Object item) {
        return Collections.singletonList(item);
    }

    /**
     * Copies into a resizable ArrayList, so later changes do not touch the array.
     */
    public static List toList(Object[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    public static int count(List list) {
        return list.size();
    }

    public static int lastIndex(List list) {
        // An empty list gives -1.
        return list.size() - 1;
    }

    /**
     * Always throws ArithmeticException and never returns.
     */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * Uses Gravity.NO_GRAVITY, unlike the fixed top and center arrangements.
     */
    public static VerticalArrangement spacedBy(float spacing) {
        return new VerticalArrangement(spacing, Gravity.NO_GRAVITY);
    }

    /** Content that draws nothing. */
    public static final ComposableSlot EMPTY_CONTENT = Helpers.composableLambda(0, (ContentFunction) (scope, composer, changed) -> Unit.INSTANCE, null);

    /**
     * Behaves the same as listOf: a fixed-size view over the array.
     */
    public static List asList(Object[] items) {
        return Arrays.asList(items);
    }
}
