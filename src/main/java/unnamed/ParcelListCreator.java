/*
 * Rebuilds a ParcelList from a parcel that holds an element count followed by that many values.
 * Both createFromParcel overloads go through readList.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelListCreator implements Parcelable.ClassLoaderCreator {
    public static ParcelList readList(Parcel parcel, ClassLoader classLoader) {
        // A null loader falls back to the loader that loaded this class.
        ClassLoader loader = classLoader == null ? ParcelListCreator.class.getClassLoader() : classLoader;
        int count = parcel.readInt();
        // A count of zero returns the no-argument ParcelList. A negative count skips the loop and
        // wraps an empty build.
        if (count == 0) {
            return new ParcelList();
        }
        ListBuilder builder = ListFactory.builders.newBuilder();
        for (int i = 0; i < count; i++) {
            builder.add(parcel.readValue(loader));
        }
        return new ParcelList(builder.build());
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return readList(parcel, null);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ParcelList[i];
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return readList(parcel, classLoader);
    }
}
