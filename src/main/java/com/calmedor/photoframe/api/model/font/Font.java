package com.calmedor.photoframe.api.model.font;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import unnamed.AlternateNames;
import unnamed.Combiner;
import unnamed.r60;

/**
 * Parcelable font entry. The parcel layout is positional: writeToParcel and createFromParcel must
 * keep the same field order, or every later field is read from the wrong slot.
 */
public final class Font implements Parcelable {
    public static final Parcelable.Creator<Font> CREATOR = new Creator();

    private String id;

    private String name;

    @AlternateNames(value = "font_url")
    private String fontUrl;

    @AlternateNames(value = "image_url")
    private String imageUrl;

    private String fontPath;

    private String thumb;
    private String description;

    @AlternateNames(value = "is_represent")
    private boolean isRepresent;
    private boolean isDownloaded;

    @AlternateNames(value = "level_vip")
    private int levelVip;

    private boolean isUpdate;
    private boolean isDownloading;
    private int progress;
    private boolean isSelected;

    public static final class Creator implements Parcelable.Creator<Font> {
        @Override
        public final Font createFromParcel(Parcel parcel) {
            r60.g("parcel", parcel);
            // Reads seven strings first. Then it reads isRepresent, isDownloaded, levelVip,
            // isUpdate, isDownloading, progress and isSelected, in exactly the order writeToParcel
            // writes them. Booleans travel as ints, and any non-zero value reads back as true.
            return new Font(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0,
                    parcel.readInt() != 0, parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0,
                    parcel.readInt(), parcel.readInt() != 0);
        }

        @Override
        public final Font[] newArray(int size) {
            return new Font[size];
        }
    }

    public Font(String id, String name, String fontUrl, String imageUrl, String fontPath, String thumb,
                String description, boolean isRepresent, boolean isDownloaded, int levelVip, boolean isUpdate,
                boolean isDownloading, int progress, boolean isSelected) {
        r60.g("id", id);
        r60.g("name", name);
        r60.g("fontUrl", fontUrl);
        r60.g("imageUrl", imageUrl);
        r60.g("fontPath", fontPath);
        r60.g("thumb", thumb);
        r60.g("description", description);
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
        r60.g("<set-?>", thumb);
        this.thumb = thumb;
    }

    public final void setUpdate(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    /**
     * Matches fonts by source only. Two fonts match when fontUrl and imageUrl are equal, whatever
     * their id, name or download state. TextUtils.equals treats two nulls as equal. A null
     * argument throws NullPointerException.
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

    /**
     * Covers the same fields as equals, so equal fonts hash equal. Booleans add 1231 or 1237, the
     * values Boolean.hashCode uses. The mutable fields such as progress and isSelected feed the
     * hash. Changing them through a setter while the font is a HashMap key or HashSet element
     * leaves it unfindable. A null id throws here.
     */
    public final int hashCode() {
        return ((((((((((((Combiner.addHash(this.description, Combiner.addHash(this.thumb, Combiner.addHash(this.fontPath, Combiner.addHash(this.imageUrl, Combiner.addHash(this.fontUrl, Combiner.addHash(this.name, this.id.hashCode() * 31, 31), 31), 31), 31), 31), 31) + (this.isRepresent ? 1231 : 1237)) * 31) + (this.isDownloaded ? 1231 : 1237)) * 31) + this.levelVip) * 31) + (this.isUpdate ? 1231 : 1237)) * 31) + (this.isDownloading ? 1231 : 1237)) * 31) + this.progress) * 31) + (this.isSelected ? 1231 : 1237);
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

    /**
     * A font counts as usable only once it is downloaded and has no pending update. With
     * isDownloaded and isUpdate both true, this returns false.
     */
    public final boolean isUsable() {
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
        r60.g("<set-?>", fontPath);
        this.fontPath = fontPath;
    }

    public final void setFontUrl(String fontUrl) {
        r60.g("<set-?>", fontUrl);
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
        Combiner.appendAll(sb, fontUrl, ", imageUrl=", imageUrl, ", fontPath=");
        Combiner.appendAll(sb, fontPath, ", thumb=", thumb, ", description=");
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
        r60.g("<set-?>", id);
        this.id = id;
    }

    public final void setImageUrl(String imageUrl) {
        r60.g("<set-?>", imageUrl);
        this.imageUrl = imageUrl;
    }

    public final void setLevelVip(int levelVip) {
        this.levelVip = levelVip;
    }

    public final void setName(String name) {
        r60.g("<set-?>", name);
        this.name = name;
    }

    /**
     * Every string starts as "" and every flag and number as false or 0. The string getters
     * therefore return non-null values after this constructor.
     */
    public Font() {
        this("", "", "", "", "", "", "", false, false, 0, false, false, 0, false);
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * Compares all fourteen fields, including UI state such as progress, isDownloading and
     * isSelected. The same font at 40 and at 60 progress is therefore unequal. Use isSameFont to
     * match by source instead.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Font)) {
            return false;
        }
        Font font = (Font) other;
        return r60.b(this.id, font.id) && r60.b(this.name, font.name) && r60.b(this.fontUrl, font.fontUrl) && r60.b(this.imageUrl, font.imageUrl) && r60.b(this.fontPath, font.fontPath) && r60.b(this.thumb, font.thumb) && r60.b(this.description, font.description) && this.isRepresent == font.isRepresent && this.isDownloaded == font.isDownloaded && this.levelVip == font.levelVip && this.isUpdate == font.isUpdate && this.isDownloading == font.isDownloading && this.progress == font.progress && this.isSelected == font.isSelected;
    }

    /**
     * The write order must mirror createFromParcel. The flags argument is not used.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        int updateFlag;
        int downloadingFlag;
        int selectedFlag;
        r60.g("dest", parcel);
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.fontUrl);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.fontPath);
        parcel.writeString(this.thumb);
        parcel.writeString(this.description);
        parcel.writeInt(this.isRepresent ? 1 : 0);
        parcel.writeInt(this.isDownloaded ? 1 : 0);
        parcel.writeInt(this.levelVip);
        // Stored as 1 or 0. The reader accepts any non-zero value as true.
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
