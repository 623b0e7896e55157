/*
 * Holds one text-preset category that Gson can fill from JSON and that Android can pass between
 * components as a Parcelable. Every constructor ends in the ten-argument one, which rejects a null
 * id, language or name, and the setters for those three keep the same rule. writeToParcel and
 * Creator.createFromParcel must use one shared field order for a parcel to rebuild an equal
 * object. equals and hashCode cover all ten fields, including the mutable isSelected. Calling a
 * setter on an object held as a key in a hash-based collection therefore changes its hash and
 * strands the entry.
 */
package com.calmedor.photoframe.api.model.preset;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class TextPresetCategory implements Parcelable {
    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances from a
     * Parcel, so the field name must not change.
     */
    public static final Parcelable.Creator<TextPresetCategory> CREATOR = new Creator();

    private String id;

    private String language;
    private int iconRes;
    private int textRes;

    private String name;
    private int priority;

    /**
     * Gson reads this field from the JSON key logo_url, while the fields without SerializedName
     * use their own Java names as keys.
     */
    @SerializedName("logo_url")
    private String logoUrl;

    @SerializedName("logo_thumbnail_url")
    private String logoThumbnailUrl;

    @SerializedName("total_items")
    private int totalItems;
    /**
     * Selection is part of equals, hashCode and the parcel, so two copies of one category that
     * differ only in this flag are not equal.
     */
    private boolean isSelected;

    public TextPresetCategory() {
        // Mask 1023 has its ten low bits set, so the mask constructor gives id, language and name
        // "", iconRes and textRes 0, and isSelected false. Priority and totalItems are 0 and both
        // logo URLs null.
        this(null, 0, 0, false, 1023);
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLanguage() {
        return this.language;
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

    @Override
    public final int hashCode() {
        // Each field is folded in declaration order as (hash + h(field)) * 31, with int overflow
        // wrapping. id, language and name are dereferenced directly, which depends on their
        // non-null rule.
        int hash = this.id.hashCode() * 31;
        hash = (((hash + this.language.hashCode()) * 31 + this.iconRes) * 31 + this.textRes) * 31;
        hash = ((hash + this.name.hashCode()) * 31 + this.priority) * 31;
        // The two URLs may be null, since their setters do no check, and a null URL adds 0 instead
        // of a string hash.
        String value = this.logoUrl;
        int valueHash;
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }

        hash = (hash + valueHash) * 31;
        value = this.logoThumbnailUrl;
        if (value != null) {
            valueHash = value.hashCode();
        } else {
            valueHash = 0;
        }

        // Booleans add 1231 for true and 1237 for false, the values Boolean.hashCode gives, so
        // toggling isSelected always changes the result.
        return ((hash + valueHash) * 31 + this.totalItems) * 31 + (this.isSelected ? 1231 : 1237);
    }

    public final int getTextRes() {
        return this.textRes;
    }

    public final int getTotalItems() {
        return this.totalItems;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public final void setId(String id) {
        // A null argument makes checkNotNullParameter throw with "<set-?>" as the reported name,
        // and the field keeps its old value. setLanguage and setName do the same, while the URL
        // setters accept null.
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setLanguage(String language) {
        Intrinsics.checkNotNullParameter(language, "<set-?>");
        this.language = language;
    }

    public final void setLogoThumbnailUrl(String logoThumbnailUrl) {
        this.logoThumbnailUrl = logoThumbnailUrl;
    }

    public final void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final void setTextRes(int textRes) {
        this.textRes = textRes;
    }

    @Override
    public final String toString() {
        String id = this.id;
        String language = this.language;
        int iconRes = this.iconRes;
        int textRes = this.textRes;
        String name = this.name;
        int priority = this.priority;
        String logoUrl = this.logoUrl;
        String logoThumbnailUrl = this.logoThumbnailUrl;
        int totalItems = this.totalItems;
        boolean selected = this.isSelected;
        // For the no-argument object this yields "TextPresetCategory(id=, language=, iconRes=0,
        // textRes=0, name=, priority=0, logoUrl=null, logoThumbnailUrl=null, totalItems=0,
        // isSelected=false)".
        StringBuilder builder = new StringBuilder("TextPresetCategory(id=").append(id).append(", language=").append(language).append(", iconRes=");
        builder.append(iconRes);
        builder.append(", textRes=");
        builder.append(textRes);
        builder.append(", name=");
        builder.append(name);
        builder.append(", priority=");
        builder.append(priority);
        builder.append(", logoUrl=");
        builder.append(logoUrl).append(", logoThumbnailUrl=").append(logoThumbnailUrl).append(", totalItems=");
        builder.append(totalItems);
        builder.append(", isSelected=");
        builder.append(selected);
        builder.append(")");
        return builder.toString();
    }

    public final void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public TextPresetCategory(String id, int iconRes, int textRes, boolean isSelected, int mask) {
        // Bits 1, 2, 4, 8, 16 and 512 are the only ones read. Bits 32 to 256 change nothing,
        // because priority and totalItems are always passed as 0 and both URLs as null.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : null, (mask & 4) != 0 ? 0 : iconRes,
                (mask & 8) != 0 ? 0 : textRes, (mask & 16) != 0 ? "" : null, 0, null, null, 0,
                (mask & 512) != 0 ? false : isSelected);
    }

    /**
     * Only id, language and name are passed to checkNotNullParameter. The ints are stored without
     * any range check.
     */
    public TextPresetCategory(String id, String language, int iconRes, int textRes, String name, int priority, String logoUrl, String logoThumbnailUrl, int totalItems, boolean isSelected) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.language = language;
        this.iconRes = iconRes;
        this.textRes = textRes;
        this.name = name;
        this.priority = priority;
        this.logoUrl = logoUrl;
        this.logoThumbnailUrl = logoThumbnailUrl;
        this.totalItems = totalItems;
        this.isSelected = isSelected;
    }

    @Override
    public final int describeContents() {
        // Returning 0 declares that the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the same ten fields as hashCode, so equal objects always hash alike. areEqual
        // counts two nulls as equal, which matters for the two URLs.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextPresetCategory)) {
            return false;
        }
        TextPresetCategory other = (TextPresetCategory) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.language, other.language)) {
            return false;
        }
        if (this.iconRes != other.iconRes) {
            return false;
        }
        if (this.textRes != other.textRes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (this.priority != other.priority) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logoUrl, other.logoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logoThumbnailUrl, other.logoThumbnailUrl)) {
            return false;
        }
        if (this.totalItems != other.totalItems) {
            return false;
        }
        return this.isSelected == other.isSelected;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // This write order must match the read order in Creator.createFromParcel. Adding or moving
        // a field in only one of them shifts every later value.
        dest.writeString(this.id);
        dest.writeString(this.language);
        dest.writeInt(this.iconRes);
        dest.writeInt(this.textRes);
        dest.writeString(this.name);
        dest.writeInt(this.priority);
        dest.writeString(this.logoUrl);
        dest.writeString(this.logoThumbnailUrl);
        dest.writeInt(this.totalItems);
        // A boolean travels as the int 1 or 0 and is read back as true for any nonzero int.
        dest.writeInt(this.isSelected ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<com.calmedor.photoframe.api.model.preset.TextPresetCategory> {
        @Override
        public final TextPresetCategory createFromParcel(Parcel src) {
            Intrinsics.checkNotNullParameter(src, "parcel");
            String id = src.readString();
            String language = src.readString();
            int iconRes = src.readInt();
            int textRes = src.readInt();
            String name = src.readString();
            int priority = src.readInt();
            // Java evaluates arguments left to right, so the four inline reads still take logoUrl,
            // logoThumbnailUrl, totalItems and isSelected in write order. A null read for id,
            // language or name makes the constructor throw.
            TextPresetCategory textPresetCategory = new TextPresetCategory(id, language, iconRes, textRes, name, priority, src.readString(), src.readString(), src.readInt(), src.readInt() != 0);
            return textPresetCategory;
        }

        @Override
        public final TextPresetCategory[] newArray(int size) {
            // Gives a null-filled array of the requested length for the Parcel code to fill.
            return new TextPresetCategory[size];
        }
    }

}
