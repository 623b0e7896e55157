/*
 * Models one photo frame template as read from JSON and as passed between Android components. Gson
 * fills the annotated fields from keys such as image_url and data_coordinates. The boolean flags
 * and progress are changed through setters. The object round-trips through a Parcel: writeToParcel
 * writes every field in a fixed order, and the nested Creator reads them back in that same order
 * into the full constructor. equals and hashCode cover all twenty-four fields, so two frames that
 * differ only in selection or download progress are unequal.
 */
package com.calmedor.photoframe.api.model.frames;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.calmedor.photoframe.api.model.frame.DataCoordinates;
import com.calmedor.photoframe.api.model.frame.DataStickerCoordinates;
import com.calmedor.photoframe.api.model.frame.ImageSupport;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class Frames implements Parcelable {
    /**
     * Android's Parcel machinery finds this static field by name to rebuild a Frames from a
     * Parcel, so it must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<Frames> CREATOR = new Frames.Creator();

    @SerializedName("id")
    private String frameId;

    private String name;

    @SerializedName("level_vip")
    private int levelVip;

    private int levelVipShow;

    @SerializedName("number_frame")
    private int numberFrame;

    @SerializedName("number_index")
    private int numberIndex;

    private String description;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("image_thumbnail_url")
    private String imageThumbnailUrl;

    private String thumb;

    private String temp;

    @SerializedName("image_width")
    private int imageWidth;

    @SerializedName("image_height")
    private int imageHeight;

    /**
     * Unlike the string and list fields, the full constructor does not null-check this one;
     * hashCode hashes a null here as 0, and writeToParcel writes a 0/1 presence flag before it.
     */
    @SerializedName("images")
    private ImageSupport imageSupport;

    @SerializedName("data_coordinates")
    private List<DataCoordinates> dataCoordinates;

    @SerializedName("data_sticker_coordinates")
    private List<DataStickerCoordinates> dataStickerCoordinates;

    @SerializedName("categories_ids")
    private List<String> categoriesIds;

    /**
     * isDownloaded and isUpdate combine in isDownloadedAndUpToDate; these flags and progress take
     * part in equals, hashCode and the Parcel layout like every other field.
     */
    private boolean isDownloaded;

    private boolean isUpdate;

    private boolean isSelected;

    private boolean isAsset;

    private boolean isDownloading;

    private int progress;

    private boolean isLoadFailed;

    /**
     * 16777215 is 2^24 - 1, so every bit the mask constructor tests is set: all strings become "",
     * levelVipShow becomes -1, and each of the three lists becomes a new empty ArrayList in place
     * of the null arguments. Gson uses a no-arg constructor when one exists, so keys missing from
     * the JSON keep these defaults instead of null.
     */
    public Frames() {
        this(null, null, 16777215);
    }

    /**
     * Compares only the full image URL, the thumbnail URL and the sticker coordinate list; id,
     * name, dataCoordinates and all flags are ignored. TextUtils.equals treats two null strings as
     * equal, but a null argument throws on the field access.
     */
    public final boolean isSameImages(Frames frames) {
        return TextUtils.equals(imageUrl, frames.imageUrl)
                && TextUtils.equals(imageThumbnailUrl, frames.imageThumbnailUrl)
                && Intrinsics.areEqual(dataStickerCoordinates, frames.dataStickerCoordinates);
    }

    public Frames(
            String frameId,
            String name,
            int levelVip,
            int levelVipShow,
            int numberFrame,
            int numberIndex,
            String description,
            String imageUrl,
            String imageThumbnailUrl,
            String thumb,
            String temp,
            int imageWidth,
            int imageHeight,
            ImageSupport imageSupport,
            List<DataCoordinates> dataCoordinates,
            List<DataStickerCoordinates> dataStickerCoordinates,
            List<String> categoriesIds,
            boolean isDownloaded,
            boolean isUpdate,
            boolean isSelected,
            boolean isAsset,
            boolean isDownloading,
            int progress,
            boolean isLoadFailed) {
        // Every string and list parameter except imageSupport is checked here, so a null for any
        // of them throws before any field is assigned.
        Intrinsics.checkNotNullParameter(frameId, "frameId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(imageThumbnailUrl, "imageThumbnailUrl");
        Intrinsics.checkNotNullParameter(thumb, "thumb");
        Intrinsics.checkNotNullParameter(temp, "temp");
        Intrinsics.checkNotNullParameter(dataCoordinates, "dataCoordinates");
        Intrinsics.checkNotNullParameter(dataStickerCoordinates, "dataStickerCoordinates");
        Intrinsics.checkNotNullParameter(categoriesIds, "categoriesIds");
        this.frameId = frameId;
        this.name = name;
        this.levelVip = levelVip;
        this.levelVipShow = levelVipShow;
        this.numberFrame = numberFrame;
        this.numberIndex = numberIndex;
        this.description = description;
        this.imageUrl = imageUrl;
        this.imageThumbnailUrl = imageThumbnailUrl;
        this.thumb = thumb;
        this.temp = temp;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.imageSupport = imageSupport;
        this.dataCoordinates = dataCoordinates;
        this.dataStickerCoordinates = dataStickerCoordinates;
        this.categoriesIds = categoriesIds;
        this.isDownloaded = isDownloaded;
        this.isUpdate = isUpdate;
        this.isSelected = isSelected;
        this.isAsset = isAsset;
        this.isDownloading = isDownloading;
        this.progress = progress;
        this.isLoadFailed = isLoadFailed;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public Frames(
            List dataStickerCoordinates,
            ArrayList categoriesIds,
            int mask) {
        // Bits 1, 2, 64, 128, 256, 512 and 1024 pick "" for frameId, name, description, imageUrl,
        // imageThumbnailUrl, thumb and temp. Bit 8 picks -1 for levelVipShow, and bits 16384,
        // 32768 and 65536 pick empty lists for the three list fields. A clear bit yields null for
        // a string or for dataCoordinates, which the full constructor rejects, so callers must set
        // those bits. For the sticker and category lists, a clear bit keeps the passed argument.
        // The other numbers are always 0 and all flags false.
        this(
                (mask & 1) != 0 ? "" : null,
                (mask & 2) != 0 ? "" : null,
                0,
                (mask & 8) != 0 ? -1 : 0,
                0,
                0,
                (mask & 64) != 0 ? "" : null,
                (mask & 128) != 0 ? "" : null,
                (mask & 256) != 0 ? "" : null,
                (mask & 512) != 0 ? "" : null,
                (mask & 1024) != 0 ? "" : null,
                0,
                0,
                null,
                (mask & 16384) != 0 ? new ArrayList() : null,
                (32768 & mask) != 0 ? new ArrayList() : dataStickerCoordinates,
                (65536 & mask) != 0 ? new ArrayList() : categoriesIds,
                false,
                false,
                false,
                false,
                false,
                0,
                false);
    }

    /**
     * True only when the frame is downloaded and no update is flagged; isDownloaded=true with
     * isUpdate=true returns false.
     */
    public final boolean isDownloadedAndUpToDate() {
        return isDownloaded && !isUpdate;
    }

    @Override
    public final String toString() {
        // Copies each field into a local first. The text lists every field as name=value in
        // declaration order, and lists print through their own toString.
        String frameId = this.frameId;
        String name = this.name;
        int levelVip = this.levelVip;
        int levelVipShow = this.levelVipShow;
        int numberFrame = this.numberFrame;
        int numberIndex = this.numberIndex;
        String description = this.description;
        String imageUrl = this.imageUrl;
        String imageThumbnailUrl = this.imageThumbnailUrl;
        String thumb = this.thumb;
        String temp = this.temp;
        int imageWidth = this.imageWidth;
        int imageHeight = this.imageHeight;
        ImageSupport imageSupport = this.imageSupport;
        List<DataCoordinates> dataCoordinates = this.dataCoordinates;
        List<DataStickerCoordinates> dataStickerCoordinates = this.dataStickerCoordinates;
        List<String> categoriesIds = this.categoriesIds;
        boolean isDownloaded = this.isDownloaded;
        boolean isUpdate = this.isUpdate;
        boolean isSelected = this.isSelected;
        boolean isAsset = this.isAsset;
        boolean isDownloading = this.isDownloading;
        int progress = this.progress;
        boolean isLoadFailed = this.isLoadFailed;
        StringBuilder builder = new StringBuilder("Frames(frameId=").append(frameId).append(", name=").append(name).append(", levelVip=");
        builder.append(levelVip);
        builder.append(", levelVipShow=");
        builder.append(levelVipShow);
        builder.append(", numberFrame=");
        builder.append(numberFrame);
        builder.append(", numberIndex=");
        builder.append(numberIndex);
        builder.append(", description=");
        builder.append(description).append(", imageUrl=").append(imageUrl).append(", imageThumbnailUrl=");
        builder.append(imageThumbnailUrl).append(", thumb=").append(thumb).append(", temp=");
        builder.append(temp);
        builder.append(", imageWidth=");
        builder.append(imageWidth);
        builder.append(", imageHeight=");
        builder.append(imageHeight);
        builder.append(", imageSupport=");
        builder.append(imageSupport);
        builder.append(", dataCoordinates=");
        builder.append(dataCoordinates);
        builder.append(", dataStickerCoordinates=");
        builder.append(dataStickerCoordinates);
        builder.append(", categoriesIds=");
        builder.append(categoriesIds);
        builder.append(", isDownloaded=");
        builder.append(isDownloaded);
        builder.append(", isUpdate=");
        builder.append(isUpdate);
        builder.append(", isSelected=");
        builder.append(isSelected);
        builder.append(", isAsset=");
        builder.append(isAsset);
        builder.append(", isDownloading=");
        builder.append(isDownloading);
        builder.append(", progress=");
        builder.append(progress);
        builder.append(", isLoadFailed=");
        builder.append(isLoadFailed);
        builder.append(")");
        return builder.toString();
    }

    public final String getFrameId() {
        return this.frameId;
    }

    /**
     * Setters for the non-null string fields repeat the constructor's null check and throw on
     * null; <set-?> is only the parameter label used in that exception message.
     */
    public final void setFrameId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.frameId = str;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.name = str;
    }

    public final int getLevelVip() {
        return this.levelVip;
    }

    public final void setLevelVip(int i) {
        this.levelVip = i;
    }

    public final int getLevelVipShow() {
        return this.levelVipShow;
    }

    public final void setLevelVipShow(int i) {
        this.levelVipShow = i;
    }

    public final int getNumberFrame() {
        return this.numberFrame;
    }

    public final void setNumberFrame(int i) {
        this.numberFrame = i;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final void setImageUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.imageUrl = str;
    }

    public final String getImageThumbnailUrl() {
        return this.imageThumbnailUrl;
    }

    public final void setImageThumbnailUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.imageThumbnailUrl = str;
    }

    public final String getThumb() {
        return this.thumb;
    }

    public final void setThumb(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.thumb = str;
    }

    public final String getTemp() {
        return this.temp;
    }

    public final void setTemp(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.temp = str;
    }

    public final int getNumberIndex() {
        return this.numberIndex;
    }

    public final void setNumberIndex(int i) {
        this.numberIndex = i;
    }

    public final ImageSupport getImageSupport() {
        return this.imageSupport;
    }

    /**
     * No null check, which matches the constructor's handling of imageSupport.
     */
    public final void setImageSupport(ImageSupport imageSupport) {
        this.imageSupport = imageSupport;
    }

    public final List<String> getCategoriesIds() {
        return this.categoriesIds;
    }

    /**
     * Neither this setter nor setDataCoordinates checks for null, yet hashCode and writeToParcel
     * dereference these lists, so callers must pass non-null lists.
     */
    public final void setCategoriesIds(ArrayList arrayList) {
        this.categoriesIds = arrayList;
    }

    public final List<DataCoordinates> getDataCoordinates() {
        return this.dataCoordinates;
    }

    public final void setDataCoordinates(ArrayList arrayList) {
        this.dataCoordinates = arrayList;
    }

    public final boolean isDownloaded() {
        return this.isDownloaded;
    }

    public final void setDownloaded(boolean z) {
        this.isDownloaded = z;
    }

    public final boolean isUpdate() {
        return this.isUpdate;
    }

    public final void setUpdate(boolean z) {
        this.isUpdate = z;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean z) {
        this.isSelected = z;
    }

    /**
     * isAsset and isLoadFailed have no setters; in this class they are assigned only by the
     * constructors, while Gson sets fields reflectively.
     */
    public final boolean isAsset() {
        return this.isAsset;
    }

    public final boolean isDownloading() {
        return this.isDownloading;
    }

    public final void setDownloading(boolean z) {
        this.isDownloading = z;
    }

    public final int getProgress() {
        return this.progress;
    }

    /**
     * Any int is stored as given; nothing here ties progress to isDownloading.
     */
    public final void setProgress(int i) {
        this.progress = i;
    }

    public final boolean isLoadFailed() {
        return this.isLoadFailed;
    }

    public final int getImageWidth() {
        return this.imageWidth;
    }

    public final void setImageWidth(int i) {
        this.imageWidth = i;
    }

    public final int getImageHeight() {
        return this.imageHeight;
    }

    public final void setImageHeight(int i) {
        this.imageHeight = i;
    }

    public final List getDataStickerCoordinates() {
        return this.dataStickerCoordinates;
    }

    /**
     * Stores the passed list itself, so later changes to that list show up in this frame's
     * isSameImages and equals results.
     */
    public final void setDataStickerCoordinates(List list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.dataStickerCoordinates = list;
    }

    @Override
    public final int hashCode() {
        // Folds all 24 fields in declaration order with multiplier 31, matching the fields that
        // equals compares. Booleans contribute 1231 or 1237, as Boolean.hashCode does. Only
        // imageSupport is null-guarded (it adds 0), so every other string and list must be
        // non-null when this runs. Int overflow simply wraps.
        int frameIdHash = this.frameId.hashCode() * 31;
        int nameHash = (((((frameIdHash + this.name.hashCode()) * 31 + this.levelVip) * 31 + this.levelVipShow) * 31 + this.numberFrame) * 31 + this.numberIndex) * 31;
        int descriptionHash = (nameHash + this.description.hashCode()) * 31;
        int imageUrlHash = (descriptionHash + this.imageUrl.hashCode()) * 31;
        int imageThumbnailUrlHash = (imageUrlHash + this.imageThumbnailUrl.hashCode()) * 31;
        int thumbHash = (imageThumbnailUrlHash + this.thumb.hashCode()) * 31;
        int sizeHash = (((thumbHash + this.temp.hashCode()) * 31 + this.imageWidth) * 31 + this.imageHeight) * 31;
        ImageSupport imageSupport = this.imageSupport;
        int imageSupportHash = (sizeHash + (imageSupport == null ? 0 : imageSupport.hashCode())) * 31;
        int dataCoordinatesHash = (this.dataCoordinates.hashCode() + imageSupportHash) * 31;
        int dataStickerCoordinatesHash = (this.dataStickerCoordinates.hashCode() + dataCoordinatesHash) * 31;
        int categoriesIdsHash = (this.categoriesIds.hashCode() + dataStickerCoordinatesHash) * 31;
        return ((((((categoriesIdsHash + (this.isDownloaded ? 1231 : 1237)) * 31 + (this.isUpdate ? 1231 : 1237)) * 31 + (this.isSelected ? 1231 : 1237)) * 31 + (this.isAsset ? 1231 : 1237)) * 31 + (this.isDownloading ? 1231 : 1237)) * 31 + this.progress) * 31 + (this.isLoadFailed ? 1231 : 1237);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity is the fast path. After it, fields are compared in declaration order and the
        // first mismatch returns false. Intrinsics.areEqual is null-safe and delegates to equals,
        // so the lists compare element by element.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Frames)) {
            return false;
        }
        Frames frames = (Frames) obj;
        if (!Intrinsics.areEqual(this.frameId, frames.frameId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, frames.name)) {
            return false;
        }
        if (this.levelVip != frames.levelVip) {
            return false;
        }
        if (this.levelVipShow != frames.levelVipShow) {
            return false;
        }
        if (this.numberFrame != frames.numberFrame) {
            return false;
        }
        if (this.numberIndex != frames.numberIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, frames.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, frames.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageThumbnailUrl, frames.imageThumbnailUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumb, frames.thumb)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.temp, frames.temp)) {
            return false;
        }
        if (this.imageWidth != frames.imageWidth) {
            return false;
        }
        if (this.imageHeight != frames.imageHeight) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageSupport, frames.imageSupport)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dataCoordinates, frames.dataCoordinates)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dataStickerCoordinates, frames.dataStickerCoordinates)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoriesIds, frames.categoriesIds)) {
            return false;
        }
        if (this.isDownloaded != frames.isDownloaded) {
            return false;
        }
        if (this.isUpdate != frames.isUpdate) {
            return false;
        }
        if (this.isSelected != frames.isSelected) {
            return false;
        }
        if (this.isAsset != frames.isAsset) {
            return false;
        }
        if (this.isDownloading != frames.isDownloading) {
            return false;
        }
        if (this.progress != frames.progress) {
            return false;
        }
        return this.isLoadFailed == frames.isLoadFailed;
    }

    @Override
    public final int describeContents() {
        // 0 declares that the written contents hold no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int i) {
        // This write order is the Parcel format: createFromParcel must read the same types in the
        // same order, so adding, removing or reordering a field needs matching changes in both
        // places.
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.frameId);
        dest.writeString(this.name);
        dest.writeInt(this.levelVip);
        dest.writeInt(this.levelVipShow);
        dest.writeInt(this.numberFrame);
        dest.writeInt(this.numberIndex);
        dest.writeString(this.description);
        dest.writeString(this.imageUrl);
        dest.writeString(this.imageThumbnailUrl);
        dest.writeString(this.thumb);
        dest.writeString(this.temp);
        dest.writeInt(this.imageWidth);
        dest.writeInt(this.imageHeight);
        ImageSupport imageSupport = this.imageSupport;
        // A presence flag comes before the optional object: 0 for null, or 1 followed by the
        // object's own fields. The reader tests this flag before calling ImageSupport.CREATOR.
        if (imageSupport == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            imageSupport.writeToParcel(dest, i);
        }
        // Each coordinate list is written as its size and then its elements. With two coordinates,
        // this writes 2 and then two records, and the reader loops exactly twice.
        List<DataCoordinates> list = this.dataCoordinates;
        dest.writeInt(list.size());
        for (DataCoordinates dataCoordinates : list) {
            dataCoordinates.writeToParcel(dest, i);
        }
        List<DataStickerCoordinates> list2 = this.dataStickerCoordinates;
        dest.writeInt(list2.size());
        for (DataStickerCoordinates dataStickerCoordinates : list2) {
            dataStickerCoordinates.writeToParcel(dest, i);
        }
        // Uses Parcel's own string-list format, which createStringArrayList reads back.
        dest.writeStringList(this.categoriesIds);
        // Booleans travel as the ints 1 or 0; the reader maps any non-zero value back to true.
        dest.writeInt(this.isDownloaded ? 1 : 0);
        dest.writeInt(this.isUpdate ? 1 : 0);
        dest.writeInt(this.isSelected ? 1 : 0);
        dest.writeInt(this.isAsset ? 1 : 0);
        dest.writeInt(this.isDownloading ? 1 : 0);
        dest.writeInt(this.progress);
        dest.writeInt(this.isLoadFailed ? 1 : 0);
    }

    /**
     * Rebuilds a Frames written by writeToParcel. It implements the raw Parcelable.Creator, so
     * both methods return Object-typed values.
     */
    public static final class Creator implements Parcelable.Creator {
        @Override 
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // readString returns null for a null written string, and the full constructor would
            // then throw. The constructors and setters keep a Frames' string fields non-null.
            String frameId = parcel.readString();
            String name = parcel.readString();
            int levelVip = parcel.readInt();
            int levelVipShow = parcel.readInt();
            int numberFrame = parcel.readInt();
            int numberIndex = parcel.readInt();
            String description = parcel.readString();
            String imageUrl = parcel.readString();
            String imageThumbnailUrl = parcel.readString();
            String thumb = parcel.readString();
            String temp = parcel.readString();
            int imageWidth = parcel.readInt();
            int imageHeight = parcel.readInt();
            // Reads the presence flag written before imageSupport; 0 means null, with nothing
            // further to read for it.
            ImageSupport imageSupport = (ImageSupport) (parcel.readInt() == 0 ? null : ImageSupport.CREATOR.createFromParcel(parcel));
            int dataCoordinatesCount = parcel.readInt();
            // Pre-sizes the list to the written count and reads exactly that many elements; a
            // count of 0 makes the != loop read none.
            ArrayList dataCoordinates = new ArrayList(dataCoordinatesCount);
            for (int i = 0; i != dataCoordinatesCount; i++) {
                dataCoordinates.add(DataCoordinates.CREATOR.createFromParcel(parcel));
            }
            int dataStickerCoordinatesCount = parcel.readInt();
            ArrayList dataStickerCoordinates = new ArrayList(dataStickerCoordinatesCount);
            for (int i = 0; i != dataStickerCoordinatesCount; i++) {
                dataStickerCoordinates.add(DataStickerCoordinates.CREATOR.createFromParcel(parcel));
            }
            ArrayList<String> categoriesIds = parcel.createStringArrayList();
            boolean isDownloaded = parcel.readInt() != 0;
            boolean isUpdate = parcel.readInt() != 0;
            boolean isSelected = parcel.readInt() != 0;
            boolean isAsset = parcel.readInt() != 0;
            boolean isDownloading = parcel.readInt() != 0;
            int progress = parcel.readInt();
            boolean isLoadFailed = parcel.readInt() != 0;
            // Arguments follow the full constructor's parameter order, which is also the read
            // order above.
            return new Frames(frameId, name, levelVip, levelVipShow, numberFrame, numberIndex, description, imageUrl, imageThumbnailUrl, thumb, temp, imageWidth, imageHeight, imageSupport, dataCoordinates, dataStickerCoordinates, categoriesIds, isDownloaded, isUpdate, isSelected, isAsset, isDownloading, progress, isLoadFailed);
        }

        @Override 
        public final Object[] newArray(int size) {
            // Returns a Frames array of the requested size with every slot null.
            return new Frames[size];
        }
    }
}
