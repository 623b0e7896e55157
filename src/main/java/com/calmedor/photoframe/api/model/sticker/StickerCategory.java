/*
 * Models a sticker category: catalogue values mapped from JSON by Gson, plus isDownloaded,
 * isDownloading, progress, isUpdate and timeDownload, which carry no JSON key names. The object
 * moves between Android components through writeToParcel and Creator, which share a fixed order of
 * twenty values. getDownloadUrl picks which zip URL to use, and hasSameAssets and
 * isThumbnailChanged compare asset URLs against another copy. isDownloadedAndCurrent combines the
 * two state flags. equals and hashCode cover all twenty fields, so the download state counts
 * toward equality.
 */
package com.calmedor.photoframe.api.model.sticker;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class StickerCategory implements Parcelable {

    /**
     * Android uses this to rebuild categories; its reads must follow the order in writeToParcel.
     */
    public static final Parcelable.Creator<StickerCategory> CREATOR = new StickerCategory.Creator();
    /**
     * SerializedName maps JSON keys onto differently named fields, so the key "id" fills
     * stickerCategoryId.
     */
    @SerializedName("id")
    private String stickerCategoryId;
    @SerializedName("name")
    private String categoryName;
    /**
     * priority and thumb have no SerializedName, so Gson matches them by field name.
     */
    private int priority;
    private String thumb;
    @SerializedName("logo_url")
    private String categoryLogo;
    @SerializedName("logo_thumbnail_url")
    private String categoryThumbnail;
    @SerializedName("home_url")
    private String homeUrl;
    @SerializedName("home_thumbnail_url")
    private String homeThumbnailUrl;
    @SerializedName("is_represent")
    private boolean isRepresent;
    @SerializedName("background_color")
    private String backgroundColor;
    @SerializedName("total_items")
    private int totalItems;
    @SerializedName("zip_file_url")
    private String zipFileUrl;
    @SerializedName("zip_file_auto_url")
    private String zipFileAutoUrl;
    @SerializedName("level_vip")
    private int levelVip;
    /**
     * From here on no field has SerializedName; in the no-argument constructor levelVipShow
     * becomes -1 while levelVip stays 0.
     */
    private int levelVipShow;
    private boolean isDownloaded;
    private boolean isDownloading;
    private int progress;
    private boolean isUpdate;
    private long timeDownload;


    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so these twenty reads consume the parcel in
            // writeToParcel's order. Each boolean comes back as an int where nonzero means true,
            // and timeDownload is the single long, read last.
            return new StickerCategory(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readInt() != 0, parcel.readLong());
        }

        @Override
        public final Object[] newArray(int i) {
            return new StickerCategory[i];
        }
    }

    public final boolean isUpdate() {
        return this.isUpdate;
    }

    /**
     * Unlike the setters that check their argument, this one accepts null, which hashCode handles
     * as 0.
     */
    public final void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public final void setCategoryLogo(String categoryLogo) {
        // Rejects null because hashCode dereferences categoryLogo directly; the same reasoning
        // holds for every setter here that calls checkNotNullParameter.
        Intrinsics.checkNotNullParameter(categoryLogo, "<set-?>");
        this.categoryLogo = categoryLogo;
    }

    public final void setCategoryName(String categoryName) {
        Intrinsics.checkNotNullParameter(categoryName, "<set-?>");
        this.categoryName = categoryName;
    }

    public final void setCategoryThumbnail(String categoryThumbnail) {
        Intrinsics.checkNotNullParameter(categoryThumbnail, "<set-?>");
        this.categoryThumbnail = categoryThumbnail;
    }

    public final void setDownloaded(boolean isDownloaded) {
        this.isDownloaded = isDownloaded;
    }

    public final void setDownloading(boolean isDownloading) {
        this.isDownloading = isDownloading;
    }

    public final void setHomeThumbnailUrl(String homeThumbnailUrl) {
        this.homeThumbnailUrl = homeThumbnailUrl;
    }

    public final void setHomeUrl(String homeUrl) {
        this.homeUrl = homeUrl;
    }

    public final void setLevelVip(int levelVip) {
        this.levelVip = levelVip;
    }

    public final void setLevelVipShow(int levelVipShow) {
        this.levelVipShow = levelVipShow;
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }

    public final void setProgress(int progress) {
        // Stores any int without a range check, and the value takes part in equals and hashCode.
        this.progress = progress;
    }

    public final void setRepresent(boolean isRepresent) {
        this.isRepresent = isRepresent;
    }

    public final void setStickerCategoryId(String stickerCategoryId) {
        Intrinsics.checkNotNullParameter(stickerCategoryId, "<set-?>");
        this.stickerCategoryId = stickerCategoryId;
    }

    public final void setThumb(String thumb) {
        Intrinsics.checkNotNullParameter(thumb, "<set-?>");
        this.thumb = thumb;
    }

    public final void setTimeDownload(long timeDownload) {
        // Stored as given; hashCode folds all 64 bits into its result.
        this.timeDownload = timeDownload;
    }

    public final void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

    public final void setUpdate(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    public final void setZipFileAutoUrl(String zipFileAutoUrl) {
        this.zipFileAutoUrl = zipFileAutoUrl;
    }

    public final boolean hasSameAssets(StickerCategory stickerCategoryModel) {
        // TextUtils.equals treats two nulls as equal and null versus non-null as different. Only
        // the category thumbnail, the home thumbnail and both zip URLs are compared, so the logo,
        // home URL and every other field are ignored. The argument itself is dereferenced, so it
        // must not be null.
        return TextUtils.equals(this.categoryThumbnail, stickerCategoryModel.categoryThumbnail) && TextUtils.equals(this.homeThumbnailUrl, stickerCategoryModel.homeThumbnailUrl) && TextUtils.equals(this.zipFileUrl, stickerCategoryModel.zipFileUrl) && TextUtils.equals(this.zipFileAutoUrl, stickerCategoryModel.zipFileAutoUrl);
    }

    public final void setZipFileUrl(String zipFileUrl) {
        this.zipFileUrl = zipFileUrl;
    }

    public final String getBackgroundColor() {
        return this.backgroundColor;
    }

    public final String getCategoryLogo() {
        return this.categoryLogo;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final String getCategoryThumbnail() {
        return this.categoryThumbnail;
    }

    public final String getDownloadUrl() {
        // Prefers the auto zip URL and falls back to zipFileUrl when that is null or empty. With
        // zipFileAutoUrl "" and zipFileUrl "a.zip" the result is "a.zip"; when both are null it
        // returns null.
        return TextUtils.isEmpty(this.zipFileAutoUrl) ? this.zipFileUrl : this.zipFileAutoUrl;
    }

    public final String getHomeThumbnailUrl() {
        return this.homeThumbnailUrl;
    }

    @Override
    public int hashCode() {
        // The first five strings are dereferenced without null checks, relying on the constructor
        // and setters; the optional strings further down contribute 0 when null.
        int result = this.stickerCategoryId.hashCode() * 31;
        // priority is added as its raw int value between two string hashes.
        result = ((result + this.categoryName.hashCode()) * 31 + this.priority) * 31;
        result = (result + this.thumb.hashCode()) * 31;
        result = (result + this.categoryLogo.hashCode()) * 31;
        result = (result + this.categoryThumbnail.hashCode()) * 31;
        String homeUrl = this.homeUrl;
        result = (result + (homeUrl == null ? 0 : homeUrl.hashCode())) * 31;
        String homeThumbnailUrl = this.homeThumbnailUrl;
        // Booleans add 1231 or 1237, matching Boolean.hashCode.
        result = ((result + (homeThumbnailUrl == null ? 0 : homeThumbnailUrl.hashCode())) * 31 + (this.isRepresent ? 1231 : 1237)) * 31;
        String backgroundColor = this.backgroundColor;
        result = ((result + (backgroundColor == null ? 0 : backgroundColor.hashCode())) * 31 + this.totalItems) * 31;
        String zipFileUrl = this.zipFileUrl;
        result = (result + (zipFileUrl == null ? 0 : zipFileUrl.hashCode())) * 31;
        String zipFileAutoUrl = this.zipFileAutoUrl;
        // Ints such as levelVip, levelVipShow and progress enter as their raw values between the
        // boolean terms.
        result = (((((((result + (zipFileAutoUrl != null ? zipFileAutoUrl.hashCode() : 0)) * 31 + this.levelVip) * 31
                + this.levelVipShow) * 31 + (this.isDownloaded ? 1231 : 1237)) * 31 + (this.isDownloading ? 1231 : 1237)) * 31
                + this.progress) * 31 + (this.isUpdate ? 1231 : 1237)) * 31;
        long timeDownload = this.timeDownload;
        // Folds the long into an int by XOR with its upper 32 bits, as Long.hashCode does; for a
        // timeDownload of 1 this term is 1.
        return result + (int) (timeDownload ^ timeDownload >>> 32);
    }

    public final String getHomeUrl() {
        return this.homeUrl;
    }

    public final int getLevelVip() {
        return this.levelVip;
    }

    public final int getLevelVipShow() {
        return this.levelVipShow;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final int getProgress() {
        return this.progress;
    }

    public final String getStickerCategoryId() {
        return this.stickerCategoryId;
    }

    public final String getThumb() {
        return this.thumb;
    }

    public final long getTimeDownload() {
        return this.timeDownload;
    }

    public final int getTotalItems() {
        return this.totalItems;
    }

    public final String getZipFileAutoUrl() {
        return this.zipFileAutoUrl;
    }

    public final String getZipFileUrl() {
        return this.zipFileUrl;
    }

    public final boolean isThumbnailChanged(String categoryThumbnailNew) {
        Intrinsics.checkNotNullParameter(categoryThumbnailNew, "categoryThumbnailNew");
        // True whenever the stored thumbnail differs from the given one, including when the stored
        // value is null; an equal string gives false.
        return !TextUtils.equals(categoryThumbnailNew, this.categoryThumbnail);
    }

    @Override
    public String toString() {
        // Lists all twenty fields in declaration order, and null strings print as "null".
        StringBuilder builder = new StringBuilder("StickerCategory(stickerCategoryId=").append(this.stickerCategoryId).append(", categoryName=").append(this.categoryName).append(", priority=");
        builder.append(this.priority);
        builder.append(", thumb=");
        builder.append(this.thumb);
        builder.append(", categoryLogo=");
        builder.append(this.categoryLogo).append(", categoryThumbnail=").append(this.categoryThumbnail).append(", homeUrl=");
        builder.append(this.homeUrl).append(", homeThumbnailUrl=").append(this.homeThumbnailUrl).append(", isRepresent=");
        builder.append(this.isRepresent);
        builder.append(", backgroundColor=");
        builder.append(this.backgroundColor);
        builder.append(", totalItems=");
        builder.append(this.totalItems);
        builder.append(", zipFileUrl=");
        builder.append(this.zipFileUrl);
        builder.append(", zipFileAutoUrl=");
        builder.append(this.zipFileAutoUrl);
        builder.append(", levelVip=");
        builder.append(this.levelVip);
        builder.append(", levelVipShow=");
        builder.append(this.levelVipShow);
        builder.append(", isDownloaded=");
        builder.append(this.isDownloaded);
        builder.append(", isDownloading=");
        builder.append(this.isDownloading);
        builder.append(", progress=");
        builder.append(this.progress);
        builder.append(", isUpdate=");
        builder.append(this.isUpdate);
        builder.append(", timeDownload=");
        builder.append(this.timeDownload);
        builder.append(")");
        return builder.toString();
    }

    public final boolean isDownloaded() {
        return this.isDownloaded;
    }

    public final boolean isDownloading() {
        return this.isDownloading;
    }

    public final boolean isRepresent() {
        return this.isRepresent;
    }

    public final boolean isDownloadedAndCurrent() {
        // True only when the category is downloaded and not flagged for update; isDownloading and
        // progress play no part.
        return this.isDownloaded && !this.isUpdate;
    }

    /**
     * Only the first five string parameters go through checkNotNullParameter. hashCode handles
     * null for homeUrl, homeThumbnailUrl, backgroundColor and both zip URLs.
     */
    public StickerCategory(String stickerCategoryId, String categoryName, int priority, String thumb, String categoryLogo, String categoryThumbnail, String homeUrl, String homeThumbnailUrl, boolean isRepresent, String backgroundColor, int totalItems, String zipFileUrl, String zipFileAutoUrl, int levelVip, int levelVipShow, boolean isDownloaded, boolean isDownloading, int progress, boolean isUpdate, long timeDownload) {
        Intrinsics.checkNotNullParameter(stickerCategoryId, "stickerCategoryId");
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.checkNotNullParameter(thumb, "thumb");
        Intrinsics.checkNotNullParameter(categoryLogo, "categoryLogo");
        Intrinsics.checkNotNullParameter(categoryThumbnail, "categoryThumbnail");
        this.stickerCategoryId = stickerCategoryId;
        this.categoryName = categoryName;
        this.priority = priority;
        this.thumb = thumb;
        this.categoryLogo = categoryLogo;
        this.categoryThumbnail = categoryThumbnail;
        this.homeUrl = homeUrl;
        this.homeThumbnailUrl = homeThumbnailUrl;
        this.isRepresent = isRepresent;
        this.backgroundColor = backgroundColor;
        this.totalItems = totalItems;
        this.zipFileUrl = zipFileUrl;
        this.zipFileAutoUrl = zipFileAutoUrl;
        this.levelVip = levelVip;
        this.levelVipShow = levelVipShow;
        this.isDownloaded = isDownloaded;
        this.isDownloading = isDownloading;
        this.progress = progress;
        this.isUpdate = isUpdate;
        this.timeDownload = timeDownload;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StickerCategory)) {
            return false;
        }
        StickerCategory otherCategory = (StickerCategory) other;
        if (!Intrinsics.areEqual(this.stickerCategoryId, otherCategory.stickerCategoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryName, otherCategory.categoryName)) {
            return false;
        }
        if (this.priority != otherCategory.priority) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumb, otherCategory.thumb)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryLogo, otherCategory.categoryLogo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryThumbnail, otherCategory.categoryThumbnail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.homeUrl, otherCategory.homeUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.homeThumbnailUrl, otherCategory.homeThumbnailUrl)) {
            return false;
        }
        if (this.isRepresent != otherCategory.isRepresent) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundColor, otherCategory.backgroundColor)) {
            return false;
        }
        if (this.totalItems != otherCategory.totalItems) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zipFileUrl, otherCategory.zipFileUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zipFileAutoUrl, otherCategory.zipFileAutoUrl)) {
            return false;
        }
        if (this.levelVip != otherCategory.levelVip) {
            return false;
        }
        if (this.levelVipShow != otherCategory.levelVipShow) {
            return false;
        }
        if (this.isDownloaded != otherCategory.isDownloaded) {
            return false;
        }
        if (this.isDownloading != otherCategory.isDownloading) {
            return false;
        }
        if (this.progress != otherCategory.progress) {
            return false;
        }
        if (this.isUpdate != otherCategory.isUpdate) {
            return false;
        }
        return this.timeDownload == otherCategory.timeDownload;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Values are written in the order Creator reads them, so adding or moving a field means
        // changing both places together.
        Intrinsics.checkNotNullParameter(out, "dest");
        out.writeString(this.stickerCategoryId);
        out.writeString(this.categoryName);
        out.writeInt(this.priority);
        out.writeString(this.thumb);
        out.writeString(this.categoryLogo);
        out.writeString(this.categoryThumbnail);
        out.writeString(this.homeUrl);
        out.writeString(this.homeThumbnailUrl);
        // Booleans go out as 1 or 0 ints, which matches Creator's nonzero test.
        out.writeInt(this.isRepresent ? 1 : 0);
        out.writeString(this.backgroundColor);
        out.writeInt(this.totalItems);
        out.writeString(this.zipFileUrl);
        out.writeString(this.zipFileAutoUrl);
        out.writeInt(this.levelVip);
        out.writeInt(this.levelVipShow);
        out.writeInt(this.isDownloaded ? 1 : 0);
        out.writeInt(this.isDownloading ? 1 : 0);
        out.writeInt(this.progress);
        out.writeInt(this.isUpdate ? 1 : 0);
        out.writeLong(this.timeDownload);
    }

    public StickerCategory() {
        // 1048575 is 2^20 - 1, so every default bit is set. The result has id "-1"; an empty name,
        // thumb, logo, category thumbnail and background colour; levelVipShow -1; and null, false
        // or 0 for the rest. The null categoryThumbnail argument is replaced by "".
        this(null, 1048575);
    }

    // Each set bit in defaults replaces the matching argument with its default value.
    public StickerCategory(String categoryThumbnail, int defaults) {
        // Only bits 1, 2, 8, 16, 32, 512 and 16384 are read, one per parameter position: id, name,
        // thumb, logo, category thumbnail, background colour and levelVipShow. Other bits change
        // nothing. Bits 1, 2, 8 and 16 must be set for the main constructor's null checks to pass.
        // For example, defaults 1048543 (all bits but 32) keeps the given categoryThumbnail and
        // fills the rest as the no-argument constructor does.
        this((defaults & 1) != 0 ? "-1" : null, (defaults & 2) != 0 ? "" : null, 0, (defaults & 8) != 0 ? "" : null, (defaults & 16) != 0 ? "" : null, (defaults & 32) != 0 ? "" : categoryThumbnail, null, null, false, (defaults & 512) != 0 ? "" : null, 0, null, null, 0, (defaults & 16384) != 0 ? -1 : 0, false, false, 0, false, 0L);
    }
}
