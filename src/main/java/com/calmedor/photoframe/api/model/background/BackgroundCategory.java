/*
 * Models one background category as a mutable value that Gson can fill from the JSON keys named in
 * @SerializedName and that Android can pass between components as a Parcelable. Besides catalogue
 * data such as the name, ordering, logo, home and zip URLs and VIP levels, it carries download
 * state: downloaded, downloading, progress, pending update and a download time. Callers change
 * that state through setters and read it back through isReady and getDownloadUrl. writeToParcel
 * and the nested Creator must write and read the same 21 values in the same order. equals,
 * hashCode and toString cover every field, so download state takes part in equality.
 */
package com.calmedor.photoframe.api.model.background;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class BackgroundCategory implements Parcelable {
    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel;
     * it hands that work to the nested Creator below.
     */
    public static final Parcelable.Creator<BackgroundCategory> CREATOR = new Creator();
    @SerializedName("id")
    private String backgroundCategoryId;
    @SerializedName("name")
    private String name;
    private int priority;
    private int type;
    private String thumb;
    @SerializedName("logo_url")
    private String logoUrl;
    @SerializedName("logo_thumbnail_url")
    private String logoThumbnailUrl;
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
    private int levelVipShow;
    /**
     * These five state fields are written to the parcel and counted in equals and hashCode just
     * like the catalogue fields; isReady reads isDownloaded together with isUpdate.
     */
    private boolean isDownloaded;
    private boolean isDownloading;
    private int progress;
    private boolean isUpdate;
    private long timeDownload;

    /**
     * Supplies defaults: id "-1", type 1 and levelVipShow -1, empty strings for the non-null thumb
     * and logo fields, and null for the other Strings. An object created here and then filled
     * field by field keeps these values for anything left unset.
     */
    public BackgroundCategory() {
        this(
                "-1",
                "",
                0,
                1,
                "",
                "",
                "",
                null,
                null,
                false,
                null,
                0,
                null,
                null,
                0,
                -1,
                false,
                false,
                0,
                false,
                0
        );
    }

    /**
     * Assigns all 21 fields as given; the parameter order is the order in which Creator reads the
     * values from a Parcel.
     */
    public BackgroundCategory(String backgroundCategoryId, String name, int priority, int type, String thumb, String logoUrl, String logoThumbnailUrl, String homeUrl, String homeThumbnailUrl, boolean isRepresent, String backgroundColor, int totalItems, String zipFileUrl, String zipFileAutoUrl, int levelVip, int levelVipShow, boolean isDownloaded, boolean isDownloading, int progress, boolean isUpdate, long timeDownload) {
        // Only these five Strings are required, and a null among them throws before any field is
        // set; homeUrl, homeThumbnailUrl, backgroundColor and both zip URLs may be null.
        Intrinsics.checkNotNullParameter(backgroundCategoryId, "backgroundCategoryId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(thumb, "thumb");
        Intrinsics.checkNotNullParameter(logoUrl, "logoUrl");
        Intrinsics.checkNotNullParameter(logoThumbnailUrl, "logoThumbnailUrl");
        this.backgroundCategoryId = backgroundCategoryId;
        this.name = name;
        this.priority = priority;
        this.type = type;
        this.thumb = thumb;
        this.logoUrl = logoUrl;
        this.logoThumbnailUrl = logoThumbnailUrl;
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

    public final boolean isRepresent() {
        return this.isRepresent;
    }

    public final boolean isUpdate() {
        return this.isUpdate;
    }

    public final void setBackgroundCategoryId(String backgroundCategoryId) {
        // Keeps the id non-null to match the constructor check; setName, setThumb, setLogoUrl and
        // setLogoThumbnailUrl use the same guard.
        Intrinsics.checkNotNullParameter(backgroundCategoryId, "<set-?>");
        this.backgroundCategoryId = backgroundCategoryId;
    }

    public final void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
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

    public final void setLogoThumbnailUrl(String logoThumbnailUrl) {
        Intrinsics.checkNotNullParameter(logoThumbnailUrl, "<set-?>");
        this.logoThumbnailUrl = logoThumbnailUrl;
    }

    public final void setLogoUrl(String logoUrl) {
        Intrinsics.checkNotNullParameter(logoUrl, "<set-?>");
        this.logoUrl = logoUrl;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }

    public final void setProgress(int progress) {
        this.progress = progress;
    }

    public final void setRepresent(boolean represent) {
        this.isRepresent = represent;
    }

    public final void setThumb(String thumb) {
        Intrinsics.checkNotNullParameter(thumb, "<set-?>");
        this.thumb = thumb;
    }

    public final void setTimeDownload(long timeDownload) {
        this.timeDownload = timeDownload;
    }

    public final void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

    public final void setType(int type) {
        this.type = type;
    }

    /**
     * Compares only the logo thumbnail, home thumbnail and two zip URLs with another category,
     * ignoring id, name and download state. TextUtils.equals treats two nulls as equal and a null
     * against a non-null value as different. The argument's fields are read directly, so it must
     * be non-null.
     */
    public final boolean isSameImageUrls(BackgroundCategory backgroundCategory) {
        return TextUtils.equals(this.logoThumbnailUrl, backgroundCategory.logoThumbnailUrl) && TextUtils.equals(this.homeThumbnailUrl, backgroundCategory.homeThumbnailUrl) && TextUtils.equals(this.zipFileUrl, backgroundCategory.zipFileUrl) && TextUtils.equals(this.zipFileAutoUrl, backgroundCategory.zipFileAutoUrl);
    }

    public final void setUpdate(boolean update) {
        this.isUpdate = update;
    }

    public final void setZipFileAutoUrl(String zipFileAutoUrl) {
        this.zipFileAutoUrl = zipFileAutoUrl;
    }

    public final String getBackgroundCategoryId() {
        return this.backgroundCategoryId;
    }

    public final void setZipFileUrl(String zipFileUrl) {
        this.zipFileUrl = zipFileUrl;
    }

    public final String getBackgroundColor() {
        return this.backgroundColor;
    }

    /**
     * Prefers the auto zip URL and falls back to zipFileUrl when zipFileAutoUrl is null or empty.
     * With zipFileAutoUrl "" and zipFileUrl "a.zip" the result is "a.zip"; when both are set, the
     * auto URL wins. If the auto URL is empty and zipFileUrl is null, the result is null.
     */
    public final String getDownloadUrl() {
        return TextUtils.isEmpty(this.zipFileAutoUrl) ? this.zipFileUrl : this.zipFileAutoUrl;
    }

    public final String getHomeThumbnailUrl() {
        return this.homeThumbnailUrl;
    }

    public final String getHomeUrl() {
        return this.homeUrl;
    }

    public final int getLevelVip() {
        return this.levelVip;
    }

    /**
     * Folds the fields into one int with a multiply-by-31 chain in declaration order. It uses
     * exactly the fields that equals compares, so equal objects hash alike. The five required
     * Strings are hashed directly, and each nullable String contributes 0 when null.
     */
    @Override
    public int hashCode() {
        int idHash = this.backgroundCategoryId.hashCode() * 31;
        int combineHash = (((((((idHash + this.name.hashCode()) * 31 + this.priority) * 31) + this.type) * 31 + this.thumb.hashCode()) * 31 + this.logoUrl.hashCode()) * 31 + this.logoThumbnailUrl.hashCode()) * 31;
        String homeUrl = this.homeUrl;
        int homeUrlHash = (combineHash + (homeUrl == null ? 0 : homeUrl.hashCode())) * 31;
        String homeThumbnailUrl = this.homeThumbnailUrl;
        // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode
        // returns.
        int representHash = (((homeUrlHash + (homeThumbnailUrl == null ? 0 : homeThumbnailUrl.hashCode())) * 31) + (this.isRepresent ? 1231 : 1237)) * 31;
        String backgroundColor = this.backgroundColor;
        int totalItemsHash = (((representHash + (backgroundColor == null ? 0 : backgroundColor.hashCode())) * 31) + this.totalItems) * 31;
        String zipFileUrl = this.zipFileUrl;
        int zipFileUrlHash = (totalItemsHash + (zipFileUrl == null ? 0 : zipFileUrl.hashCode())) * 31;
        String zipFileAutoUrl = this.zipFileAutoUrl;
        // The long is folded the way Long.hashCode does it, high 32 bits XOR low 32 bits. For
        // timeDownload 0x100000001, the shift gives 1, the XOR gives 0x100000000, and the int cast
        // keeps 0.
        return ((((((((((((((zipFileUrlHash + (zipFileAutoUrl != null ? zipFileAutoUrl.hashCode() : 0)) * 31) + this.levelVip) * 31) + this.levelVipShow) * 31) + (this.isDownloaded ? 1231 : 1237)) * 31) + (this.isDownloading ? 1231 : 1237)) * 31) + this.progress) * 31) + (this.isUpdate ? 1231 : 1237)) * 31) + ((int) ((this.timeDownload >>> 32) ^ this.timeDownload));
    }

    public final int getLevelVipShow() {
        return this.levelVipShow;
    }

    public final String getLogoThumbnailUrl() {
        return this.logoThumbnailUrl;
    }

    public final String getLogoUrl() {
        return this.logoUrl;
    }

    public final String getName() {
        return this.name;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final int getProgress() {
        return this.progress;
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

    public final int getType() {
        return this.type;
    }

    public final String getZipFileAutoUrl() {
        return this.zipFileAutoUrl;
    }

    public final String getZipFileUrl() {
        return this.zipFileUrl;
    }

    /**
     * Lists all 21 fields as name=value pairs in declaration order inside
     * "BackgroundCategory(...)"; a null String prints as "null".
     */
    @Override
    public String toString() {
        String backgroundCategoryId = this.backgroundCategoryId;
        String name = this.name;
        int priority = this.priority;
        int type = this.type;
        String thumb = this.thumb;
        String logoUrl = this.logoUrl;
        String logoThumbnailUrl = this.logoThumbnailUrl;
        String homeUrl = this.homeUrl;
        String homeThumbnailUrl = this.homeThumbnailUrl;
        boolean isRepresent = this.isRepresent;
        String backgroundColor = this.backgroundColor;
        int totalItems = this.totalItems;
        String zipFileUrl = this.zipFileUrl;
        String zipFileAutoUrl = this.zipFileAutoUrl;
        int levelVip = this.levelVip;
        int levelVipShow = this.levelVipShow;
        boolean isDownloaded = this.isDownloaded;
        boolean isDownloading = this.isDownloading;
        int progress = this.progress;
        boolean isUpdate = this.isUpdate;
        long timeDownload = this.timeDownload;
        StringBuilder startToString = new StringBuilder("BackgroundCategory(backgroundCategoryId=").append(backgroundCategoryId).append(", name=").append(name).append(", priority=");
        startToString.append(priority);
        startToString.append(", type=");
        startToString.append(type);
        startToString.append(", thumb=");
        startToString.append(thumb).append(", logoUrl=").append(logoUrl).append(", logoThumbnailUrl=");
        startToString.append(logoThumbnailUrl).append(", homeUrl=").append(homeUrl).append(", homeThumbnailUrl=");
        startToString.append(homeThumbnailUrl);
        startToString.append(", isRepresent=");
        startToString.append(isRepresent);
        startToString.append(", backgroundColor=");
        startToString.append(backgroundColor);
        startToString.append(", totalItems=");
        startToString.append(totalItems);
        startToString.append(", zipFileUrl=");
        startToString.append(zipFileUrl).append(", zipFileAutoUrl=").append(zipFileAutoUrl).append(", levelVip=");
        startToString.append(levelVip);
        startToString.append(", levelVipShow=");
        startToString.append(levelVipShow);
        startToString.append(", isDownloaded=");
        startToString.append(isDownloaded);
        startToString.append(", isDownloading=");
        startToString.append(isDownloading);
        startToString.append(", progress=");
        startToString.append(progress);
        startToString.append(", isUpdate=");
        startToString.append(isUpdate);
        startToString.append(", timeDownload=");
        startToString.append(timeDownload);
        startToString.append(")");
        return startToString.toString();
    }

    /**
     * A category counts as ready only when it is downloaded and no update is pending. isDownloaded
     * true with isUpdate false gives true, while isUpdate true gives false even after a download.
     */
    public final boolean isReady() {
        return this.isDownloaded && !this.isUpdate;
    }

    /**
     * Returns true when the new URL differs from the stored logoThumbnailUrl, so "a" against a
     * stored "a" gives false. The new value must be non-null.
     */
    public final boolean isLogoThumbnailChanged(String logoThumbnailUrlNew) {
        Intrinsics.checkNotNullParameter(logoThumbnailUrlNew, "logoThumbnailUrlNew");
        return !TextUtils.equals(logoThumbnailUrlNew, this.logoThumbnailUrl);
    }

    public final boolean isDownloaded() {
        return this.isDownloaded;
    }

    public final boolean isDownloading() {
        return this.isDownloading;
    }

    /**
     * Returns 0 because the parcel carries only strings and numbers, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Two categories are equal only when all 21 fields match, download state included, so the same
     * id with a different progress compares unequal. Intrinsics.areEqual handles a null String on
     * either side.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackgroundCategory)) {
            return false;
        }
        BackgroundCategory backgroundCategory = (BackgroundCategory) other;
        if (!Intrinsics.areEqual(this.backgroundCategoryId, backgroundCategory.backgroundCategoryId) || !Intrinsics.areEqual(this.name, backgroundCategory.name) || this.priority != backgroundCategory.priority || this.type != backgroundCategory.type || !Intrinsics.areEqual(this.thumb, backgroundCategory.thumb) || !Intrinsics.areEqual(this.logoUrl, backgroundCategory.logoUrl) || !Intrinsics.areEqual(this.logoThumbnailUrl, backgroundCategory.logoThumbnailUrl) || !Intrinsics.areEqual(this.homeUrl, backgroundCategory.homeUrl) || !Intrinsics.areEqual(this.homeThumbnailUrl, backgroundCategory.homeThumbnailUrl) || this.isRepresent != backgroundCategory.isRepresent || !Intrinsics.areEqual(this.backgroundColor, backgroundCategory.backgroundColor) || this.totalItems != backgroundCategory.totalItems || !Intrinsics.areEqual(this.zipFileUrl, backgroundCategory.zipFileUrl) || !Intrinsics.areEqual(this.zipFileAutoUrl, backgroundCategory.zipFileAutoUrl) || this.levelVip != backgroundCategory.levelVip || this.levelVipShow != backgroundCategory.levelVipShow || this.isDownloaded != backgroundCategory.isDownloaded || this.isDownloading != backgroundCategory.isDownloading || this.progress != backgroundCategory.progress || this.isUpdate != backgroundCategory.isUpdate || this.timeDownload != backgroundCategory.timeDownload) {
            return false;
        }
        return true;
    }

    /**
     * Writes the fields in declaration order. Creator.createFromParcel must read them back in
     * exactly this order and with the same types, or later values shift into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.backgroundCategoryId);
        dest.writeString(this.name);
        dest.writeInt(this.priority);
        dest.writeInt(this.type);
        dest.writeString(this.thumb);
        dest.writeString(this.logoUrl);
        dest.writeString(this.logoThumbnailUrl);
        dest.writeString(this.homeUrl);
        dest.writeString(this.homeThumbnailUrl);
        // Booleans travel as ints, 1 for true and 0 for false, and are read back with != 0.
        dest.writeInt(this.isRepresent ? 1 : 0);
        dest.writeString(this.backgroundColor);
        dest.writeInt(this.totalItems);
        dest.writeString(this.zipFileUrl);
        dest.writeString(this.zipFileAutoUrl);
        dest.writeInt(this.levelVip);
        dest.writeInt(this.levelVipShow);
        dest.writeInt(this.isDownloaded ? 1 : 0);
        dest.writeInt(this.isDownloading ? 1 : 0);
        dest.writeInt(this.progress);
        dest.writeInt(this.isUpdate ? 1 : 0);
        dest.writeLong(this.timeDownload);
    }

    /**
     * Rebuilds instances from a Parcel that writeToParcel filled.
     */
    public static final class Creator implements Parcelable.Creator<BackgroundCategory> {
        /**
         * Reads 10 Strings, 6 ints, 4 booleans and one long in the order writeToParcel wrote them.
         * It passes them straight to the full constructor, whose null checks then apply to the
         * five required Strings.
         */
        @Override
        public BackgroundCategory createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new BackgroundCategory(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readInt() != 0, parcel.readLong());
        }

        /**
         * Allocates an array of the requested size with every slot null, as Parcelable.Creator
         * requires for typed arrays.
         */
        @Override
        public BackgroundCategory[] newArray(int i) {
            return new BackgroundCategory[i];
        }
    }
}
