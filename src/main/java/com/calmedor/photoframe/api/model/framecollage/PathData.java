/*
 * Immutable pair of a position string and an image URL for one part of a collage, parcelled inline
 * inside FrameCollage's part list. Both values are checked for null at construction and never
 * change afterwards, so equals and hashCode stay stable for the object's lifetime.
 */
package com.calmedor.photoframe.api.model.framecollage;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PathData implements Parcelable {

    public static final Parcelable.Creator<PathData> CREATOR = new Creator();
    private final String position;
    private final String imageUrl;

    public PathData(String position, String imageUrl) {
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.position = position;
        this.imageUrl = imageUrl;
    }

    public final String getPosition() {
        return this.position;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Writes position then imageUrl; FrameCollage's Creator depends on exactly these two
        // strings being consumed per list entry.
        parcel.writeString(position);
        parcel.writeString(imageUrl);
    }

    @Override
    public String toString() {
        return "PathData(position=" + this.position + ", imageUrl=" + this.imageUrl + ")";
    }

    @Override
    public int hashCode() {
        // For position "a" (97) and imageUrl "b" (98), the result is 97*31 + 98 = 3105.
        int result = this.position.hashCode();
        result = result * 31 + this.imageUrl.hashCode();
        return result;
    }


    @Override
    public boolean equals(Object pathData) {
        if (this == pathData) {
            return true;
        } else if (!(pathData instanceof PathData)) {
            return false;
        } else {
            PathData data = (PathData) pathData;
            if (!Intrinsics.areEqual(this.position, data.position)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.imageUrl, data.imageUrl);
            }
        }
    }

    public static final class Creator implements Parcelable.Creator<PathData> {
        @Override
        public PathData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first string read becomes position
            // and the second imageUrl; a null string from the parcel makes the constructor throw.
            return new PathData(parcel.readString(), parcel.readString());
        }

        @Override
        public PathData[] newArray(int size) {
            return new PathData[size];
        }
    }
}
