/*
 * Models a frame category as an immutable-looking value with mutable id, name, priority and
 * language, read from JSON through Gson field names and passed between Android components as a
 * Parcelable. Construction funnels through the seven-argument constructor, which rejects null
 * strings. writeToParcel and Creator.createFromParcel must agree on the order of fields. equals,
 * hashCode and toString all cover the same seven fields.
 */
package com.calmedor.photoframe.api.model.frame;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class FrameCategory implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel; it must stay
     * public and static under this exact name.
     */
    public static final Parcelable.Creator<FrameCategory> CREATOR = new Creator();
    /**
     * The JSON key is "id", not the field name. Name, priority and language carry no annotation,
     * so their keys are the field names themselves.
     */
    @SerializedName("id")
    private String frameCategoryId;

    private String name;

    private int priority;

    @SerializedName("logo_url")
    private String logoUrl;

    @SerializedName("logo_thumbnail_url")
    private String logoThumbnailUrl;

    @SerializedName("total_photo")
    private int totalPhoto;

    private String language;

    /**
     * Gson uses a no-argument constructor when one exists, so deserialized objects start from
     * these defaults and then take whatever keys the JSON supplies.
     */
    public FrameCategory() {
        this(null, 127);
    }

    // Each set bit of the mask picks the default value for the matching parameter.
    public FrameCategory(String name, int mask) {
        // With mask 127 (binary 1111111), bits 1, 2, 8, 16 and 64 are set. That gives id "-1",
        // name "" and empty strings for both logo fields and language. Bits 4 and 32 are never
        // tested, because priority and totalPhoto are always 0 here.
        this((mask & 1) != 0 ? "-1" : null, (mask & 2) != 0 ? "" : name, 0, (mask & 8) != 0 ? "" : null, (mask & 16) != 0 ? "" : null, 0, (mask & 64) != 0 ? "" : null);
    }

    /**
     * Every String parameter is checked before any field is assigned. A null therefore throws and
     * leaves no partly built object.
     */
    public FrameCategory(String frameCategoryId, String name, int priority, String logoUrl, String logoThumbnailUrl, int totalPhoto, String language) {
        Intrinsics.checkNotNullParameter(frameCategoryId, "frameCategoryId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(logoUrl, "logoUrl");
        Intrinsics.checkNotNullParameter(logoThumbnailUrl, "logoThumbnailUrl");
        Intrinsics.checkNotNullParameter(language, "language");
        this.frameCategoryId = frameCategoryId;
        this.name = name;
        this.priority = priority;
        this.logoUrl = logoUrl;
        this.logoThumbnailUrl = logoThumbnailUrl;
        this.totalPhoto = totalPhoto;
        this.language = language;
    }

    public final String getFrameCategoryId() {
        return this.frameCategoryId;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getName() {
        return this.name;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final void setFrameCategoryId(String frameCategoryId) {
        Intrinsics.checkNotNullParameter(frameCategoryId, "<set-?>");
        this.frameCategoryId = frameCategoryId;
    }

    public final void setLanguage(String language) {
        Intrinsics.checkNotNullParameter(language, "<set-?>");
        this.language = language;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, so h =
     * ((((((id*31+name)*31+priority)*31+logoUrl)*31+thumb)*31+total)*31+language). Swapping the
     * order changes the hash, but equality still holds across the same fields.
     */
    public final int hashCode() {
        int result = this.frameCategoryId.hashCode() * 31;
        result = (((this.name.hashCode() + result) * 31) + this.priority) * 31;
        result = (this.logoUrl.hashCode() + result) * 31;
        result = (((this.logoThumbnailUrl.hashCode() + result) * 31) + this.totalPhoto) * 31;
        return this.language.hashCode() + result;
    }

    public final String toString() {
        return "FrameCategory(frameCategoryId=" + this.frameCategoryId + ", name=" + this.name + ", priority=" + this.priority + ", logoUrl=" + this.logoUrl + ", logoThumbnailUrl=" + this.logoThumbnailUrl + ", totalPhoto=" + this.totalPhoto + ", language=" + this.language + ")";
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * Ints are compared with ==, and strings with areEqual, which treats two nulls as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FrameCategory)) {
            return false;
        }
        FrameCategory frameCategory = (FrameCategory) obj;
        return Intrinsics.areEqual(this.frameCategoryId, frameCategory.frameCategoryId) && Intrinsics.areEqual(this.name, frameCategory.name) && this.priority == frameCategory.priority && Intrinsics.areEqual(this.logoUrl, frameCategory.logoUrl) && Intrinsics.areEqual(this.logoThumbnailUrl, frameCategory.logoThumbnailUrl) && this.totalPhoto == frameCategory.totalPhoto && Intrinsics.areEqual(this.language, frameCategory.language);
    }

    /**
     * The order here is the wire format: string, string, int, string, string, int, string.
     * createFromParcel reads in exactly this sequence, so adding or moving a field requires
     * changing both methods together.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.frameCategoryId);
        parcel.writeString(this.name);
        parcel.writeInt(this.priority);
        parcel.writeString(this.logoUrl);
        parcel.writeString(this.logoThumbnailUrl);
        parcel.writeInt(this.totalPhoto);
        parcel.writeString(this.language);
    }

    public static final class Creator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, which matches the write order. The reads come
            // in the same sequence that writeToParcel used.
            return new FrameCategory(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString());
        }

        public final Object[] newArray(int size) {
            return new FrameCategory[size];
        }
    }
}
