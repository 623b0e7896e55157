/*
 * Describes one collage category read from JSON, with logo_url and logo_thumbnail_url mapped by
 * annotation, and passed through a Parcel. Only thumb can change after construction;
 * isLogoThumbnailUrlChanged lets a caller compare a freshly fetched thumbnail URL with the stored
 * one. The constructor takes priority first while the Parcel stores id, name and then priority, so
 * the nested Creator reorders arguments to match. equals and hashCode cover all six fields.
 */
package com.calmedor.photoframe.api.model.framecollage;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class FrameCollageCategory implements Parcelable {

    public static final Parcelable.Creator<FrameCollageCategory> CREATOR = new Creator();
    private String id;
    private String name;
    private int priority;
    @SerializedName("logo_url")
    private String logoUrl;
    @SerializedName("logo_thumbnail_url")
    private String logoThumbnailUrl;
    /**
     * Separate from the two logo URLs and the only field with a setter, so it can change after the
     * object is built.
     */
    private String thumb;

    public FrameCollageCategory() {
        // Gives priority 0 and empty strings, kept by a JSON parser that builds through the no-arg
        // constructor for keys absent from the input.
        this(0, "", "", "", "", "");
    }

    /**
     * Parameter order differs from field and Parcel order: priority comes first here.
     */
    public FrameCollageCategory(int priority, String id, String name,
                                String logoUrl, String logoThumbnailUrl, String thumb) {
        // Null checks run before assignment, so a null string throws and leaves no partly set
        // object; priority is taken as given.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(logoUrl, "logoUrl");
        Intrinsics.checkNotNullParameter(logoThumbnailUrl, "logoThumbnailUrl");
        Intrinsics.checkNotNullParameter(thumb, "thumb");
        this.priority = priority;
        this.id = id;
        this.name = name;
        this.logoUrl = logoUrl;
        this.logoThumbnailUrl = logoThumbnailUrl;
        this.thumb = thumb;
    }

    public final String getLogoThumbnailUrl() {
        return this.logoThumbnailUrl;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getLogoUrl() {
        return this.logoUrl;
    }

    public final String getThumb() {
        return this.thumb;
    }

    public final void setThumb(String thumb) {
        Intrinsics.checkNotNullParameter(thumb, "<set-?>");
        this.thumb = thumb;
    }

    /**
     * Returns true when the given URL differs from the stored one: for stored "a" and new "a" it
     * gives false, for new "b" true. The argument must be non-null, while TextUtils.equals also
     * copes with a null stored value.
     */
    public final boolean isLogoThumbnailUrlChanged(String logoThumbnailUrlNew) {
        Intrinsics.checkNotNullParameter(logoThumbnailUrlNew, "logoThumbnailUrlNew");
        return !TextUtils.equals(logoThumbnailUrlNew, this.logoThumbnailUrl);
    }

    @Override
    public String toString() {
        return new StringBuilder("FrameCollageCategory(id=").append(this.id).append(", name=").append(this.name).append(", priority=").append(this.priority)
                .append(", logoUrl=").append(this.logoUrl).append(", logoThumbnailUrl=").append(this.logoThumbnailUrl)
                .append(", thumb=").append(this.thumb).append(")").toString();
    }

    @Override
    public int hashCode() {
        // Accumulates with multiplier 31 over id, name, priority, logoUrl, logoThumbnailUrl and
        // thumb, the same fields equals compares, so equal categories hash alike; calling setThumb
        // changes the hash.
        int result = this.id.hashCode() * 31;
        result = ((result + this.name.hashCode()) * 31 + this.priority) * 31;
        result = (result + this.logoUrl.hashCode()) * 31;
        result = (result + this.logoThumbnailUrl.hashCode()) * 31;
        return this.thumb.hashCode() + result;
    }

    @Override
    public boolean equals(Object framecollagecategory) {
        if (this == framecollagecategory) {
            return true;
        } else if (!(framecollagecategory instanceof FrameCollageCategory)) {
            return false;
        } else {
            FrameCollageCategory category = (FrameCollageCategory) framecollagecategory;
            if (!Intrinsics.areEqual(this.id, category.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, category.name)) {
                return false;
            } else if (this.priority != category.priority) {
                return false;
            } else if (!Intrinsics.areEqual(this.logoUrl, category.logoUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.logoThumbnailUrl, category.logoThumbnailUrl)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.thumb, category.thumb);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The order id, name, priority, logoUrl, logoThumbnailUrl, thumb must match the read order
        // in Creator.createFromParcel.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.priority);
        dest.writeString(this.logoUrl);
        dest.writeString(this.logoThumbnailUrl);
        dest.writeString(this.thumb);
    }

    public static final class Creator implements Parcelable.Creator<FrameCollageCategory> {
        @Override
        public FrameCollageCategory createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // s and s1 are id and name, i is priority, and s2 to s4 are the two logo URLs and
            // thumb, read in the order writeToParcel wrote them.
            String s = parcel.readString();
            String s1 = parcel.readString();
            int i = parcel.readInt();
            String s2 = parcel.readString();
            String s3 = parcel.readString();
            String s4 = parcel.readString();
            // priority moves to the front to fit the constructor's signature; a null string read
            // back fails the constructor's checks.
            return new FrameCollageCategory(i, s, s1, s2, s3, s4);
        }

        @Override
        public FrameCollageCategory[] newArray(int size) {
            return new FrameCollageCategory[size];
        }
    }
}
