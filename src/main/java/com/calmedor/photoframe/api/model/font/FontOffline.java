/*
 * Holds a locally stored font record with an id, a font path, a thumbnail string and two flags,
 * and carries it between Android components as a Parcelable. The Creator reads the three strings
 * and the two int-encoded flags in the order writeToParcel writes them, then passes them to the
 * five-argument constructor, which rejects null strings. A mask-taking constructor replaces chosen
 * arguments with defaults, and the no-arg constructor uses it to start from empty strings and
 * false flags.
 */
package com.calmedor.photoframe.api.model.font;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class FontOffline implements Parcelable {
    public static final Parcelable.Creator<FontOffline> CREATOR = new Creator();
    private String id;
    private String fontPath;
    private String thumb;
    private boolean isAsset;
    private boolean isSelected;

    public static final class Creator implements Parcelable.Creator<FontOffline> {
        @Override
        public final FontOffline createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Same order as writeToParcel: id, fontPath and thumb, then isAsset and isSelected as
            // ints where nonzero means true.
            return new FontOffline(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override
        public final FontOffline[] newArray(int size) {
            return new FontOffline[size];
        }
    }

    public FontOffline() {
        // Mask 31 is binary 11111, so bits 1, 2 and 4 replace the three nulls with empty strings
        // and bit 8 forces isAsset to false; the null arguments therefore never reach the non-null
        // checks.
        this(null, null, null, false, 31);
    }

    public final String getFontPath() {
        return this.fontPath;
    }

    public final String getId() {
        return this.id;
    }

    public final String getThumb() {
        return this.thumb;
    }

    public final boolean isAsset() {
        return this.isAsset;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setAsset(boolean isAsset) {
        this.isAsset = isAsset;
    }

    public final void setFontPath(String fontPath) {
        Intrinsics.checkNotNullParameter(fontPath, "<set-?>");
        this.fontPath = fontPath;
    }

    public final int hashCode() {
        // Combines the fields in the order equals compares them, with 1231 for true and 1237 for
        // false; the strings are dereferenced, which relies on the constructor and setters keeping
        // them non-null.
        return ((((this.id.hashCode() * 31 + this.fontPath.hashCode()) * 31 + this.thumb.hashCode()) * 31 + (this.isAsset ? 1231 : 1237)) * 31) + (this.isSelected ? 1231 : 1237);
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final void setThumb(String thumb) {
        Intrinsics.checkNotNullParameter(thumb, "<set-?>");
        this.thumb = thumb;
    }

    public final String toString() {
        String id = this.id;
        String fontPath = this.fontPath;
        String thumb = this.thumb;
        boolean isAsset = this.isAsset;
        boolean isSelected = this.isSelected;
        StringBuilder sb = new StringBuilder("FontOffline(id=");
        sb.append(id);
        sb.append(", fontPath=");
        sb.append(fontPath);
        sb.append(", thumb=");
        sb.append(thumb);
        sb.append(", isAsset=");
        sb.append(isAsset);
        sb.append(", isSelected=");
        sb.append(isSelected);
        sb.append(")");
        return sb.toString();
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public FontOffline(String id, String fontPath, String thumb, boolean isAsset, int defaultsMask) {
        // Bits map as 1 for id, 2 for fontPath, 4 for thumb and 8 for isAsset; isSelected is
        // always false through this path, so bit 16 changes nothing. With mask 0, a null id still
        // throws in the main constructor.
        this((defaultsMask & 1) != 0 ? "" : id, (defaultsMask & 2) != 0 ? "" : fontPath, (defaultsMask & 4) != 0 ? "" : thumb, (defaultsMask & 8) != 0 ? false : isAsset, false);
    }

    public FontOffline(String id, String fontPath, String thumb, boolean isAsset, boolean isSelected) {
        // Any null string throws before any field is assigned.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(fontPath, "fontPath");
        Intrinsics.checkNotNullParameter(thumb, "thumb");
        this.id = id;
        this.fontPath = fontPath;
        this.thumb = thumb;
        this.isAsset = isAsset;
        this.isSelected = isSelected;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FontOffline)) {
            return false;
        }
        FontOffline fontOffline = (FontOffline) other;
        // Value equality over all five fields, so toggling isSelected makes two otherwise
        // identical records unequal.
        return Intrinsics.areEqual(this.id, fontOffline.id) && Intrinsics.areEqual(this.fontPath, fontOffline.fontPath) && Intrinsics.areEqual(this.thumb, fontOffline.thumb) && this.isAsset == fontOffline.isAsset && this.isSelected == fontOffline.isSelected;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.id);
        parcel.writeString(this.fontPath);
        parcel.writeString(this.thumb);
        // Flags are written as 1 or 0 ints to match the Creator's readInt() != 0 decoding.
        parcel.writeInt(this.isAsset ? 1 : 0);
        parcel.writeInt(this.isSelected ? 1 : 0);
    }
}
