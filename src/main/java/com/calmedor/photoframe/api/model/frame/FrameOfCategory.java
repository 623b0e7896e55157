/*
 * Pairs a category id with a response string as a Parcelable value whose constructor rejects nulls
 * for either field. The parcel layout is two strings: id first, then response. writeToParcel and
 * the nested Creator must keep that order. Equality and hashing use both fields.
 */
package com.calmedor.photoframe.api.model.frame;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class FrameOfCategory implements Parcelable {
    /**
     * Android finds this public static CREATOR by name when unparceling.
     */
    public static final Parcelable.Creator<FrameOfCategory> CREATOR = new Creator();
    private String frameCategoryId;

    private String response;

    public FrameOfCategory(String frameCategoryId, String response) {
        Intrinsics.checkNotNullParameter(frameCategoryId, "frameCategoryId");
        Intrinsics.checkNotNullParameter(response, "response");
        this.frameCategoryId = frameCategoryId;
        this.response = response;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FrameOfCategory)) {
            return false;
        }
        FrameOfCategory frameOfCategory = (FrameOfCategory) obj;
        return Intrinsics.areEqual(this.frameCategoryId, frameOfCategory.frameCategoryId) && Intrinsics.areEqual(this.response, frameOfCategory.response);
    }

    public final int hashCode() {
        // Hash is id.hashCode()*31 + response.hashCode(). For example, ids "a" (97) and response
        // "b" (98) give 97*31+98 = 3105.
        return this.response.hashCode() + (this.frameCategoryId.hashCode() * 31);
    }

    public final String toString() {
        String frameCategoryId = this.frameCategoryId;
        String response = this.response;
        return "FrameOfCategory(frameCategoryId=" + frameCategoryId + ", response=" + response + ")";
    }

    /**
     * Only two strings are written, so the flags argument has no effect on the output.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.frameCategoryId);
        parcel.writeString(this.response);
    }

    public static final class Creator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The first readString becomes frameCategoryId and the second becomes response,
            // mirroring writeToParcel.
            return new FrameOfCategory(parcel.readString(), parcel.readString());
        }

        public final Object[] newArray(int size) {
            return new FrameOfCategory[size];
        }
    }
}
