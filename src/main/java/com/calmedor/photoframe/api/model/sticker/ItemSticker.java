/*
 * Models one sticker, mapped from JSON through Gson field names and passed between Android
 * components as a Parcel. The main constructor rejects null for all six strings, and the three
 * setters do the same, so hashCode can dereference every string field. writeToParcel and Creator
 * share a fixed order of six strings followed by an int for the flag. The shorter constructors
 * fill chosen arguments with defaults picked by a bit mask.
 */
package com.calmedor.photoframe.api.model.sticker;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ItemSticker implements Parcelable {

    /**
     * Used by Android to recreate stickers; its reads mirror writeToParcel field for field.
     */
    public static final Parcelable.Creator<ItemSticker> CREATOR = new ItemSticker.Creator();
    @SerializedName("id")
    private String stickerId;
    /**
     * Fields without SerializedName, such as this one, temp, thumb and isAsset, are matched by
     * Gson under their own field names.
     */
    private String stickerCategoryId;
    private String temp;
    private String thumb;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("image_thumbnail_url")
    private String imageThumbnailUrl;
    private boolean isAsset;


    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the six readString calls land in
            // constructor order; the trailing int becomes isAsset, with any nonzero value meaning
            // true.
            return new ItemSticker(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int i) {
            return new ItemSticker[i];
        }
    }

    public final String getImageThumbnailUrl() {
        return this.imageThumbnailUrl;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getStickerCategoryId() {
        return this.stickerCategoryId;
    }

    public final String getStickerId() {
        return this.stickerId;
    }

    public final String getTemp() {
        return this.temp;
    }

    public final String getThumb() {
        return this.thumb;
    }

    public final boolean isAsset() {
        return this.isAsset;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares all seven fields; Intrinsics.areEqual treats two nulls as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemSticker)) {
            return false;
        }
        ItemSticker otherSticker = (ItemSticker) other;
        if (!Intrinsics.areEqual(this.stickerId, otherSticker.stickerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stickerCategoryId, otherSticker.stickerCategoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.temp, otherSticker.temp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumb, otherSticker.thumb)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, otherSticker.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageThumbnailUrl, otherSticker.imageThumbnailUrl)) {
            return false;
        }
        return this.isAsset == otherSticker.isAsset;
    }

    @Override
    public int hashCode() {
        // Folds the six string hashes with 31, then adds isAsset as 1231 or 1237, the values
        // Boolean.hashCode uses; the non-null invariant lets each string be dereferenced directly.
        return (this.isAsset ? 1231 : 1237) + (((((this.stickerId.hashCode() * 31 + this.stickerCategoryId.hashCode()) * 31 + this.temp.hashCode()) * 31 + this.thumb.hashCode()) * 31 + this.imageUrl.hashCode()) * 31 + this.imageThumbnailUrl.hashCode()) * 31;
    }

    public final void setStickerCategoryId(String stickerCategoryId) {
        // Rejecting null keeps the invariant that hashCode relies on.
        Intrinsics.checkNotNullParameter(stickerCategoryId, "<set-?>");
        this.stickerCategoryId = stickerCategoryId;
    }

    public final void setTemp(String temp) {
        Intrinsics.checkNotNullParameter(temp, "<set-?>");
        this.temp = temp;
    }

    public final void setThumb(String thumb) {
        Intrinsics.checkNotNullParameter(thumb, "<set-?>");
        this.thumb = thumb;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ItemSticker(stickerId=").append(this.stickerId).append(", stickerCategoryId=").append(this.stickerCategoryId).append(", temp=");
        builder.append(this.temp).append(", thumb=").append(this.thumb).append(", imageUrl=");
        builder.append(this.imageUrl).append(", imageThumbnailUrl=").append(this.imageThumbnailUrl).append(", isAsset=");
        builder.append(this.isAsset);
        builder.append(")");
        return builder.toString();
    }

    public ItemSticker(String stickerId, String stickerCategoryId, String temp, String thumb, String imageUrl, String imageThumbnailUrl, boolean isAsset) {
        Intrinsics.checkNotNullParameter(stickerId, "stickerId");
        Intrinsics.checkNotNullParameter(stickerCategoryId, "stickerCategoryId");
        Intrinsics.checkNotNullParameter(temp, "temp");
        Intrinsics.checkNotNullParameter(thumb, "thumb");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(imageThumbnailUrl, "imageThumbnailUrl");
        this.stickerId = stickerId;
        this.stickerCategoryId = stickerCategoryId;
        this.temp = temp;
        this.thumb = thumb;
        this.imageUrl = imageUrl;
        this.imageThumbnailUrl = imageThumbnailUrl;
        this.isAsset = isAsset;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "dest");
        out.writeString(this.stickerId);
        out.writeString(this.stickerCategoryId);
        out.writeString(this.temp);
        out.writeString(this.thumb);
        out.writeString(this.imageUrl);
        out.writeString(this.imageThumbnailUrl);
        // The flag travels as 1 or 0, and Creator reads it back by testing for nonzero.
        out.writeInt(this.isAsset ? 1 : 0);
    }

    public ItemSticker() {
        // 127 is binary 1111111, setting all seven bits: the sticker gets an empty id, category
        // "-1", empty temp, thumb and both URLs, and isAsset false.
        this(null, null, null, null, false, 127);
    }

    // Each set bit in defaults replaces the matching argument with its default value.
    public ItemSticker(String stickerId, String stickerCategoryId, String temp, String thumb, boolean isAsset, int defaults) {
        // Bit 1 is stickerId, 2 the category, 4 temp, 8 thumb, 16 and 32 the two URLs, and 64
        // isAsset. The URLs have no parameter here, so bits 16 and 32 must be set for the main
        // constructor's null checks to pass. For example, defaults 50 (2 + 16 + 32) keeps
        // stickerId, temp and thumb from the arguments, sets the category to "-1" and makes both
        // URLs empty.
        this((defaults & 1) != 0 ? "" : stickerId, (defaults & 2) != 0 ? "-1" : stickerCategoryId, (defaults & 4) != 0 ? "" : temp, (defaults & 8) != 0 ? "" : thumb, (defaults & 16) != 0 ? "" : null, (defaults & 32) != 0 ? "" : null, (defaults & 64) != 0 ? false : isAsset);
    }
}
