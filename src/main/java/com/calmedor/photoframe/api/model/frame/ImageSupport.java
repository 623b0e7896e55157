/*
 * Holds four image URLs or paths keyed by the JSON names "720", "1080", "1280" and "1440", and
 * carries them across Android components as a Parcelable. The no-argument constructor fills every
 * size with an empty string, so no field starts out null. The parcel layout is the four strings in
 * ascending size order. writeToParcel and the nested Creator rely on that shared order.
 */
package com.calmedor.photoframe.api.model.frame;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ImageSupport implements Parcelable {
    public static final Parcelable.Creator<ImageSupport> CREATOR = new Creator();
    /**
     * The JSON keys are numeric strings, which cannot be Java identifiers, so each annotation maps
     * one key to a named field.
     */
    @SerializedName("720")
    private String size720;

    @SerializedName("1080")
    private String size1080;

    @SerializedName("1280")
    private String size1280;

    @SerializedName("1440")
    private String size1440;

    public ImageSupport() {
        // Empty strings pass the not-null checks in the main constructor and give Gson a non-null
        // starting value for any size the JSON omits.
        this("", "", "", "");
    }

    /**
     * Rejects null for any of the four sizes, so callers that may lack a size must pass an empty
     * string instead.
     */
    public ImageSupport(String size720, String size1080, String size1280, String size1440) {
        Intrinsics.checkNotNullParameter(size720, "size720");
        Intrinsics.checkNotNullParameter(size1080, "size1080");
        Intrinsics.checkNotNullParameter(size1280, "size1280");
        Intrinsics.checkNotNullParameter(size1440, "size1440");
        this.size720 = size720;
        this.size1080 = size1080;
        this.size1280 = size1280;
        this.size1440 = size1440;
    }

    public final String getSize1080() {
        return this.size1080;
    }

    public final String getSize1280() {
        return this.size1280;
    }

    public final String getSize1440() {
        return this.size1440;
    }

    public final String getSize720() {
        return this.size720;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageSupport)) {
            return false;
        }
        ImageSupport imageSupport = (ImageSupport) obj;
        return Intrinsics.areEqual(this.size720, imageSupport.size720) && Intrinsics.areEqual(this.size1080, imageSupport.size1080) && Intrinsics.areEqual(this.size1280, imageSupport.size1280) && Intrinsics.areEqual(this.size1440, imageSupport.size1440);
    }

    public final int hashCode() {
        // Folds sizes from smallest to largest: ((h720*31 + h1080)*31 + h1280)*31 + h1440. With
        // all four empty, every String hash is 0, so the result is 0.
        return this.size1440.hashCode() + ((this.size1280.hashCode() + ((this.size1080.hashCode() + (this.size720.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        String size720 = this.size720;
        String size1080 = this.size1080;
        String size1280 = this.size1280;
        String size1440 = this.size1440;
        return "ImageSupport(size720=" + size720 + ", size1080=" + size1080 + ", size1280=" + size1280 + ", size1440=" + size1440 + ")";
    }

    /**
     * Writes 720, 1080, 1280, then 1440. createFromParcel reads in that same order, so the two
     * methods must change together.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.size720);
        parcel.writeString(this.size1080);
        parcel.writeString(this.size1280);
        parcel.writeString(this.size1440);
    }

    public static final class Creator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The four reads map positionally onto the constructor's size720, size1080, size1280
            // and size1440 parameters.
            return new ImageSupport(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        /**
         * Returns an array of nulls of the requested length, for the Parcel framework to fill.
         */
        public final Object[] newArray(int size) {
            return new ImageSupport[size];
        }
    }
}
