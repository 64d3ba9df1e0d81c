/*
 * One Comparator class serving several orderings selected by kind. It orders SortItem by reversed
 * rank, byte arrays by length then content, SortKeyed and KeyedRecord by key, ranges by length,
 * and items by float priority with index as the tie-break. Any other kind delegates to
 * Comparators.fallback.
 */
package unnamed;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        SortItem leftItem;
        switch (kind) {
            case 0:
                leftItem = (SortItem) left;
                // The right item's rank is passed first, which reverses the order used by kinds 2
                // and 5.
                return ColorUtils.compareInts(((SortItem) right).rank, leftItem.rank);
            case 1:
                byte[] leftBytes = (byte[]) left;
                byte[] rightBytes = (byte[]) right;
                // A shorter array sorts first whatever its contents. Equal-length arrays are
                // compared byte by byte as signed values, so 0x80 (-128) sorts before 0x01.
                if (leftBytes.length != rightBytes.length) {
                    return leftBytes.length - rightBytes.length;
                }

                for (int index = 0; index < leftBytes.length; index++) {
                    byte leftByte = leftBytes[index];
                    byte rightByte = rightBytes[index];
                    if (leftByte != rightByte) {
                        return leftByte - rightByte;
                    }
                }
                return 0;
            default:
                // Although default is written here, it only handles kinds other than 0 to 5; the
                // fallback's result is cast from Number.
                return ((Number) Comparators.fallback.compare(left, right)).intValue();
            case 2:
                SortKeyed leftKeyed = (SortKeyed) left;
                return ColorUtils.compareInts(leftKeyed.key, ((SortKeyed) right).key);
            case 3:
                IndexProgression leftRange = (IndexRange) left;
                IndexProgression rightRange = (IndexRange) right;
                // Ranges are ordered by end minus start; for example, 2..10 (length 8) sorts after
                // 4..7 (length 3).
                return (leftRange.end - leftRange.start) - (rightRange.end - rightRange.start);
            case 4:
                Item leftItemValue = (Item) left;
                Item rightItemValue = (Item) right;
                float leftPriority = leftItemValue.node.spec.priority;
                float rightPriority = rightItemValue.node.spec.priority;
                // Equal priorities fall back to item index. NaN priorities are never == each
                // other, so they go to Float.compare instead.
                return leftPriority == rightPriority
                        ? ColorUtils.compareInts(leftItemValue.index(), rightItemValue.index())
                        : Float.compare(leftPriority, rightPriority);
            case 5:
                KeyedRecord leftRecord = (KeyedRecord) left;
                return ColorUtils.compareInts(leftRecord.key, ((KeyedRecord) right).key);

        }

    }

}
