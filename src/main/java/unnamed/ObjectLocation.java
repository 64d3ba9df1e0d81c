/*
 * Value pair of a group number and an optional data offset, with equality and hashing over both
 * fields.
 */
package unnamed;

public final class ObjectLocation {

    public final int group;

    public final Integer dataOffset;

    public ObjectLocation(int group, Integer dataOffset) {
        this.group = group;
        this.dataOffset = dataOffset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObjectLocation)) {
            return false;
        }
        ObjectLocation objectLocation = (ObjectLocation) obj;
        // dataOffset may be null; it is compared through CamUtils.areEqual, and hashCode adds 0
        // for a null offset.
        if (this.group == objectLocation.group && CamUtils.areEqual(this.dataOffset, objectLocation.dataOffset)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: group 2 with offset 8 gives 2*31 + 8 = 70, and group 2 with no offset gives 62.
        int hashCode = Integer.hashCode(this.group) * 31;
        Integer num = this.dataOffset;
        if (num == null) {
            return hashCode + 0;
        }
        return hashCode + num.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectLocation(group=" + this.group + ", dataOffset=" + this.dataOffset + ")";
    }
}
