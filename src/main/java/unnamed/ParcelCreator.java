/*
 * Rebuilds a CollageData from a Parcel for any id and gives CollageData arrays of the requested
 * length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.calmedor.photoframe.model.CollageData;

import kotlin.jvm.internal.Intrinsics;

public final class ParcelCreator implements Parcelable.Creator {
    public final int toBuilder;

    public ParcelCreator(int i) {
        this.toBuilder = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.toBuilder) {
            default:
                // The null check on the parcel runs before any field is read.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The eight values are read in writer order, and both booleans travel as ints,
                // where any non-zero value is true.
                return new CollageData(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt(),
                        parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString());
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.toBuilder) {
            default:
                return new CollageData[i];
        }
    }
}
