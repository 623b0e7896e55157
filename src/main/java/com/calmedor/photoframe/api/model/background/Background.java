/*
 * Parcelable data model for one background image that Gson fills from JSON and that can be written
 * to and rebuilt from an Android Parcel. The primary constructor and setters require every string
 * field to be non-null, and equals and hashCode rely on that by dereferencing fields directly.
 * writeToParcel and Creator.createFromParcel must agree on field order. The mask constructor
 * supplies empty-string defaults, and the no-argument constructor passes a mask that fills all of
 * them.
 */
package com.calmedor.photoframe.api.model.background;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class Background implements Parcelable {

    /**
     * Android looks up this public static field named CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<Background> CREATOR = new Creator();

    /**
     * The JSON key id maps to backgroundId. name, backgroundCategoryId and description carry no
     * annotation, so Gson matches them by their field names.
     */
    @SerializedName("id")
    private String backgroundId;

    private String name;

    private String backgroundCategoryId;

    @SerializedName("is_active")
    private boolean isActive;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("image_thumbnail_url")
    private String imageThumbnailUrl;

    @SerializedName("number_frame")
    private String numberFrame;

    @SerializedName("number_index")
    private String numberIndex;

    private String description;

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Reads values in exactly the order writeToParcel writes them, turning the stored int
            // back into isActive with nonzero meaning true. Reordering either side would shift
            // every later field.
            return new Background(in.readString(), in.readString(), in.readString(), in.readInt() != 0, in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new Background[size];
        }
    }

    public Background() {
        // 511 is binary 111111111, which sets all nine mask bits: every string becomes an empty
        // string and isActive becomes true.
        this(null, null, null, null, 511);
    }

    public final String getBackgroundCategoryId() {
        return this.backgroundCategoryId;
    }

    public final String getBackgroundId() {
        return this.backgroundId;
    }

    public final String getImageThumbnailUrl() {
        return this.imageThumbnailUrl;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final boolean isActive() {
        return this.isActive;
    }

    /**
     * isActive takes part in equals and hashCode, so changing it changes both.
     */
    public final void setActive(boolean active) {
        this.isActive = active;
    }

    public final void setBackgroundCategoryId(String backgroundCategoryId) {
        // Each setter rejects null, keeping the non-null invariant that hashCode depends on.
        Intrinsics.checkNotNullParameter(backgroundCategoryId, "<set-?>");
        this.backgroundCategoryId = backgroundCategoryId;
    }

    @Override
    public final int hashCode() {
        // Combines the first eight fields with the usual multiply-by-31 scheme, with the boolean
        // as 1231 or 1237, then adds description's hash last. Every string is dereferenced
        // directly, so this needs the non-null fields the constructor guarantees.
        return this.description.hashCode() + (((((((this.backgroundId.hashCode() * 31 + this.name.hashCode()) * 31 + this.backgroundCategoryId.hashCode()) * 31 + (this.isActive ? 1231 : 1237)) * 31 + this.imageUrl.hashCode()) * 31 + this.imageThumbnailUrl.hashCode()) * 31 + this.numberFrame.hashCode()) * 31 + this.numberIndex.hashCode()) * 31;
    }

    public final void setBackgroundId(String backgroundId) {
        Intrinsics.checkNotNullParameter(backgroundId, "<set-?>");
        this.backgroundId = backgroundId;
    }

    public final void setImageThumbnailUrl(String imageThumbnailUrl) {
        Intrinsics.checkNotNullParameter(imageThumbnailUrl, "<set-?>");
        this.imageThumbnailUrl = imageThumbnailUrl;
    }

    public final void setImageUrl(String imageUrl) {
        Intrinsics.checkNotNullParameter(imageUrl, "<set-?>");
        this.imageUrl = imageUrl;
    }

    @Override
    public final String toString() {
        String backgroundId = this.backgroundId;
        String name = this.name;
        String backgroundCategoryId = this.backgroundCategoryId;
        boolean active = this.isActive;
        String imageUrl = this.imageUrl;
        String imageThumbnailUrl = this.imageThumbnailUrl;
        String numberFrame = this.numberFrame;
        String numberIndex = this.numberIndex;
        String description = this.description;
        StringBuilder s = new StringBuilder("Background(backgroundId=").append(backgroundId).append(", name=").append(name).append(", backgroundCategoryId=");
        s.append(backgroundCategoryId);
        s.append(", isActive=");
        s.append(active);
        s.append(", imageUrl=");
        s.append(imageUrl).append(", imageThumbnailUrl=").append(imageThumbnailUrl).append(", numberFrame=");
        s.append(numberFrame).append(", numberIndex=").append(numberIndex).append(", description=");
        return s.append(description).append(")").toString();
    }

    /**
     * Defaults constructor: each set bit in {@code mask} replaces the matching argument with an empty string.
     */
    public Background(String backgroundId, String backgroundCategoryId, String imageUrl, String imageThumbnailUrl, int mask) {
        // Bit 1 is backgroundId, 2 name, 4 backgroundCategoryId, 8 isActive, 16 imageUrl, 32
        // imageThumbnailUrl, 64 numberFrame, 128 numberIndex and 256 description. name,
        // numberFrame, numberIndex and description have no argument, so a clear bit passes null
        // for them and the primary constructor throws. Bit 8 sets isActive to true rather than
        // choosing a default. For example, mask 511 gives all empty strings and isActive true,
        // while mask 0 fails on name.
        this((mask & 1) != 0 ? "" : backgroundId, (mask & 2) != 0 ? "" : null, (mask & 4) != 0 ? "" : backgroundCategoryId, (mask & 8) != 0, (mask & 16) != 0 ? "" : imageUrl, (mask & 32) != 0 ? "" : imageThumbnailUrl, (mask & 64) != 0 ? "" : null, (mask & 128) != 0 ? "" : null, (mask & 256) != 0 ? "" : null);
    }

    public Background(String backgroundId, String name, String backgroundCategoryId, boolean isActive, String imageUrl, String imageThumbnailUrl, String numberFrame, String numberIndex, String description) {
        // Fails fast on any null string so hashCode can dereference every field.
        Intrinsics.checkNotNullParameter(backgroundId, "backgroundId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(backgroundCategoryId, "backgroundCategoryId");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(imageThumbnailUrl, "imageThumbnailUrl");
        Intrinsics.checkNotNullParameter(numberFrame, "numberFrame");
        Intrinsics.checkNotNullParameter(numberIndex, "numberIndex");
        Intrinsics.checkNotNullParameter(description, "description");
        this.backgroundId = backgroundId;
        this.name = name;
        this.backgroundCategoryId = backgroundCategoryId;
        this.isActive = isActive;
        this.imageUrl = imageUrl;
        this.imageThumbnailUrl = imageThumbnailUrl;
        this.numberFrame = numberFrame;
        this.numberIndex = numberIndex;
        this.description = description;
    }

    @Override
    public final int describeContents() {
        // 0 means the parcelled data contains no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Background)) {
            return false;
        }
        Background background = (Background) other;
        if (!Intrinsics.areEqual(this.backgroundId, background.backgroundId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, background.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundCategoryId, background.backgroundCategoryId)) {
            return false;
        }
        if (this.isActive != background.isActive) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, background.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageThumbnailUrl, background.imageThumbnailUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.numberFrame, background.numberFrame)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.numberIndex, background.numberIndex)) {
            return false;
        }
        return Intrinsics.areEqual(this.description, background.description);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The order here is backgroundId, name, backgroundCategoryId, isActive, imageUrl,
        // imageThumbnailUrl, numberFrame, numberIndex, description, and it must match
        // Creator.createFromParcel.
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.backgroundId);
        dest.writeString(this.name);
        dest.writeString(this.backgroundCategoryId);
        // isActive is stored as int 1 or 0, which createFromParcel reads back with nonzero meaning
        // true.
        dest.writeInt(this.isActive ? 1 : 0);
        dest.writeString(this.imageUrl);
        dest.writeString(this.imageThumbnailUrl);
        dest.writeString(this.numberFrame);
        dest.writeString(this.numberIndex);
        dest.writeString(this.description);
    }
}
