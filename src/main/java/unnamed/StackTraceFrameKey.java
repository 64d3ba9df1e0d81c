/*
 * Immutable frame key that equals, hashes and prints by groupKey and the nullable groupOffset.
 */
package unnamed;

public final class StackTraceFrameKey {
    public final int groupKey;
    public final Integer groupOffset;

    public StackTraceFrameKey(int groupKey, IconCache sourceInfo, Integer groupOffset) {
        this.groupKey = groupKey;
        this.groupOffset = groupOffset;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StackTraceFrameKey)) {
            return false;
        }
        StackTraceFrameKey other = (StackTraceFrameKey) obj;
        if (this.groupKey != other.groupKey) {
            return false;
        }
        if (!CommonUtils.objectsEqual(null, null)) {
            return false;
        }
        // groupOffset compares null-aware, so two keys with the same groupKey and null offsets are
        // equal.
        return CommonUtils.objectsEqual(this.groupOffset, other.groupOffset);
    }

    public final int hashCode() {
        // Example: groupKey 2 and a null offset give 2*31 = 62, then 62*31 = 1922, plus 0 = 1922;
        // an offset of 5 instead gives 1927.
        int result = Integer.hashCode(this.groupKey) * 31;
        result = (result + 0) * 31;
        Integer offset = this.groupOffset;
        return result + (offset == null ? 0 : offset.hashCode());
    }

    public final String toString() {
        return "ComposeStackTraceFrame(groupKey=" + this.groupKey + ", sourceInfo=" + null + ", groupOffset=" + this.groupOffset + ")";
    }
}
