/*
 * Holds one font entry: server fields that Gson maps from JSON through the SerializedName keys,
 * plus local state such as the downloaded file path, download progress and selection, all in
 * mutable fields. Instances cross Android component boundaries as Parcelables: writeToParcel
 * writes the fields in a fixed order, and the nested Creator reads them back in that same order
 * into the full constructor. equals, hashCode and toString cover all fourteen fields, while
 * isSameFont matches two entries by their two URLs only. The constructor and every String setter
 * keep the String fields non-null, and hashCode relies on that.
 */
package com.calmedor.photoframe.api.model.font;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class Font implements Parcelable {
    /**
     * Android looks up this static field by name to rebuild Font objects from a Parcel.
     */
    public static final Parcelable.Creator<Font> CREATOR = new Creator();

    private String id;

    private String name;

    /**
     * Gson reads and writes this field under the JSON key font_url; fields without the annotation
     * use their own field name as the key.
     */
    @SerializedName(value = "font_url")
    private String fontUrl;

    @SerializedName(value = "image_url")
    private String imageUrl;

    private String fontPath;

    private String thumb;
    private String description;

    @SerializedName(value = "is_represent")
    private boolean isRepresent;
    private boolean isDownloaded;

    @SerializedName(value = "level_vip")
    private int levelVip;

    /**
     * When true, isUsable reports false even for a font that is downloaded.
     */
    private boolean isUpdate;
    private boolean isDownloading;
    /**
     * Plain int with no range check here; it takes part in equals and hashCode, so a Font whose
     * progress changes no longer equals an earlier copy.
     */
    private int progress;
    private boolean isSelected;

    public static final class Creator implements Parcelable.Creator<Font> {
        @Override
        public final Font createFromParcel(Parcel parcel) {
            // Kotlin intrinsic that throws if parcel is null, before anything is read.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads must follow writeToParcel exactly: seven strings (id, name, fontUrl, imageUrl,
            // fontPath, thumb, description), then ints for isRepresent, isDownloaded, levelVip,
            // isUpdate, isDownloading, progress and isSelected, with any nonzero int read as true.
            // A null string read back fails the constructor's non-null check.
            return new Font(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0,
                    parcel.readInt() != 0, parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0,
                    parcel.readInt(), parcel.readInt() != 0);
        }

        @Override
        public final Font[] newArray(int size) {
            // Returns an array of nulls for the Parcelable framework to fill.
            return new Font[size];
        }
    }

    /**
     * The parameter order here is the order in which the Creator reads values from the Parcel.
     */
    public Font(String id, String name, String fontUrl, String imageUrl, String fontPath, String thumb,
                String description, boolean isRepresent, boolean isDownloaded, int levelVip, boolean isUpdate,
                boolean isDownloading, int progress, boolean isSelected) {
        // Each of the seven String arguments must be non-null; the first null one throws, and no
        // field has been assigned by then.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(fontUrl, "fontUrl");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(fontPath, "fontPath");
        Intrinsics.checkNotNullParameter(thumb, "thumb");
        Intrinsics.checkNotNullParameter(description, "description");
        this.id = id;
        this.name = name;
        this.fontUrl = fontUrl;
        this.imageUrl = imageUrl;
        this.fontPath = fontPath;
        this.thumb = thumb;
        this.description = description;
        this.isRepresent = isRepresent;
        this.isDownloaded = isDownloaded;
        this.levelVip = levelVip;
        this.isUpdate = isUpdate;
        this.isDownloading = isDownloading;
        this.progress = progress;
        this.isSelected = isSelected;
    }

    public final void setProgress(int progress) {
        this.progress = progress;
    }

    public final void setRepresent(boolean isRepresent) {
        this.isRepresent = isRepresent;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final void setThumb(String thumb) {
        Intrinsics.checkNotNullParameter(thumb, "<set-?>");
        this.thumb = thumb;
    }

    public final void setUpdate(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    /**
     * Compares only fontUrl and imageUrl, so two entries that differ in id, name or local state
     * still match; TextUtils.equals treats two nulls as equal. font must be non-null, since its
     * fields are read directly.
     */
    public final boolean isSameFont(Font font) {
        return TextUtils.equals(this.fontUrl, font.fontUrl) && TextUtils.equals(this.imageUrl, font.imageUrl);
    }

    public final String getFontPath() {
        return this.fontPath;
    }

    public final String getFontUrl() {
        return this.fontUrl;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final int getLevelVip() {
        return this.levelVip;
    }

    public final String getName() {
        return this.name;
    }

    public final int hashCode() {
        // Folds every field in the same order as equals with the multiplier 31, using 1231 for
        // true and 1237 for false as Boolean.hashCode does; int overflow simply wraps. Because all
        // fields are mutable, changing one after storing the Font in a hash-based collection
        // changes its hash.
        return ((((((((((((((((((this.id.hashCode() * 31 + this.name.hashCode()) * 31 + this.fontUrl.hashCode()) * 31 + this.imageUrl.hashCode()) * 31 + this.fontPath.hashCode()) * 31 + this.thumb.hashCode()) * 31 + this.description.hashCode()) * 31 + (this.isRepresent ? 1231 : 1237)) * 31) + (this.isDownloaded ? 1231 : 1237)) * 31) + this.levelVip) * 31) + (this.isUpdate ? 1231 : 1237)) * 31) + (this.isDownloading ? 1231 : 1237)) * 31) + this.progress) * 31) + (this.isSelected ? 1231 : 1237);
    }

    public final int getProgress() {
        return this.progress;
    }

    public final String getThumb() {
        return this.thumb;
    }

    public final boolean isDownloaded() {
        return this.isDownloaded;
    }

    public final boolean isDownloading() {
        return this.isDownloading;
    }

    public final boolean isUsable() {
        // True only when the font is downloaded and not flagged for update: isDownloaded true with
        // isUpdate true gives false, and isDownloaded false gives false whatever isUpdate is.
        return this.isDownloaded && !this.isUpdate;
    }

    public final boolean isRepresent() {
        return this.isRepresent;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final boolean isUpdate() {
        return this.isUpdate;
    }

    public final void setDownloaded(boolean isDownloaded) {
        this.isDownloaded = isDownloaded;
    }

    public final void setDownloading(boolean isDownloading) {
        this.isDownloading = isDownloading;
    }

    public final void setFontPath(String fontPath) {
        Intrinsics.checkNotNullParameter(fontPath, "<set-?>");
        this.fontPath = fontPath;
    }

    public final void setFontUrl(String fontUrl) {
        Intrinsics.checkNotNullParameter(fontUrl, "<set-?>");
        this.fontUrl = fontUrl;
    }

    public final String toString() {
        String id = this.id;
        String name = this.name;
        String fontUrl = this.fontUrl;
        String imageUrl = this.imageUrl;
        String fontPath = this.fontPath;
        String thumb = this.thumb;
        String description = this.description;
        boolean isRepresent = this.isRepresent;
        boolean isDownloaded = this.isDownloaded;
        int levelVip = this.levelVip;
        boolean isUpdate = this.isUpdate;
        boolean isDownloading = this.isDownloading;
        int progress = this.progress;
        boolean isSelected = this.isSelected;
        StringBuilder sb = new StringBuilder("Font(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", fontUrl=");
        sb.append(fontUrl).append(", imageUrl=").append(imageUrl).append(", fontPath=");
        sb.append(fontPath).append(", thumb=").append(thumb).append(", description=");
        sb.append(description);
        sb.append(", isRepresent=");
        sb.append(isRepresent);
        sb.append(", isDownloaded=");
        sb.append(isDownloaded);
        sb.append(", levelVip=");
        sb.append(levelVip);
        sb.append(", isUpdate=");
        sb.append(isUpdate);
        sb.append(", isDownloading=");
        sb.append(isDownloading);
        sb.append(", progress=");
        sb.append(progress);
        sb.append(", isSelected=");
        sb.append(isSelected);
        sb.append(")");
        return sb.toString();
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setImageUrl(String imageUrl) {
        Intrinsics.checkNotNullParameter(imageUrl, "<set-?>");
        this.imageUrl = imageUrl;
    }

    public final void setLevelVip(int levelVip) {
        this.levelVip = levelVip;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    /**
     * Gives empty strings, false flags and zero numbers; Gson uses a no-arg constructor when one
     * exists, so JSON keys that are absent keep these values.
     */
    public Font() {
        this("", "", "", "", "", "", "", false, false, 0, false, false, 0, false);
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Font)) {
            return false;
        }
        Font font = (Font) other;
        // Value equality over all fourteen fields, including local state such as progress and
        // isSelected, so the same font at two download stages compares unequal; isSameFont is the
        // URL-only comparison.
        return Intrinsics.areEqual(this.id, font.id) && Intrinsics.areEqual(this.name, font.name) && Intrinsics.areEqual(this.fontUrl, font.fontUrl) && Intrinsics.areEqual(this.imageUrl, font.imageUrl) && Intrinsics.areEqual(this.fontPath, font.fontPath) && Intrinsics.areEqual(this.thumb, font.thumb) && Intrinsics.areEqual(this.description, font.description) && this.isRepresent == font.isRepresent && this.isDownloaded == font.isDownloaded && this.levelVip == font.levelVip && this.isUpdate == font.isUpdate && this.isDownloading == font.isDownloading && this.progress == font.progress && this.isSelected == font.isSelected;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int updateFlag;
        int downloadingFlag;
        int selectedFlag;
        // Fails before writing anything if the destination is null.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.fontUrl);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.fontPath);
        parcel.writeString(this.thumb);
        parcel.writeString(this.description);
        // Booleans go out as 1 or 0 ints because the Creator decodes them with readInt() != 0; the
        // order of these seven ints must match the reads.
        parcel.writeInt(this.isRepresent ? 1 : 0);
        parcel.writeInt(this.isDownloaded ? 1 : 0);
        parcel.writeInt(this.levelVip);
        if (this.isUpdate) {
            updateFlag = 1;
        } else {
            updateFlag = 0;
        }
        parcel.writeInt(updateFlag);
        if (this.isDownloading) {
            downloadingFlag = 1;
        } else {
            downloadingFlag = 0;
        }
        parcel.writeInt(downloadingFlag);
        parcel.writeInt(this.progress);
        if (this.isSelected) {
            selectedFlag = 1;
        } else {
            selectedFlag = 0;
        }
        parcel.writeInt(selectedFlag);
    }
}
