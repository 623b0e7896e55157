/*
 * Carries one collage's settings as final fields: a type, sticker and background category ids, a
 * number, an icon name, two flags and a font path. It crosses component boundaries as a
 * Parcelable. writeToParcel writes the fields in a fixed order, and the reading side behind
 * CREATOR must read them back in that same order. The masked constructor fills in default values
 * and then delegates to the full constructor, which rejects null strings.
 */
package com.calmedor.photoframe.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelCreator;

public final class CollageData implements Parcelable {

    /**
     * The Parcelable framework looks up this public static field, which must be named CREATOR, to
     * rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<CollageData> CREATOR = new ParcelCreator(22);
    public final boolean isPro;
    public final boolean isSession;
    public final int number;
    public final int type;

    public final String backgroundCategoryId;

    public final String fontPath;

    public final String iconName;

    public final String stickerCategoryId;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        int type = this.type;
        String stickerCategoryId = this.stickerCategoryId;
        String backgroundCategoryId = this.backgroundCategoryId;
        int number = this.number;
        String iconName = this.iconName;
        boolean isPro = this.isPro;
        boolean isSession = this.isSession;
        String fontPath = this.fontPath;
        StringBuilder sb = new StringBuilder("type = ");
        sb.append(type);
        sb.append(", stickerCategoryId = ");
        sb.append(stickerCategoryId);
        sb.append(", backgroundCategoryId = ");
        sb.append(backgroundCategoryId);
        sb.append(", number = ");
        sb.append(number);
        sb.append(", iconName = ");
        sb.append(iconName);
        sb.append(", isPro = ");
        sb.append(isPro);
        sb.append(", isSession = ");
        sb.append(isSession);
        sb.append(", fontPath = ");
        sb.append(fontPath);
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(this.type);
        dest.writeString(this.stickerCategoryId);
        dest.writeString(this.backgroundCategoryId);
        dest.writeInt(this.number);
        dest.writeString(this.iconName);
        dest.writeInt(this.isPro ? 1 : 0);
        dest.writeInt(this.isSession ? 1 : 0);
        dest.writeString(this.fontPath);
    }

    /**
     * Each of the four strings is checked before any field is set, so a null argument throws at
     * once and no instance is built.
     */
    public CollageData(int type, String stickerCategoryId, String backgroundCategoryId, int number, String iconName, boolean isPro, boolean isSession, String fontPath) {
        Intrinsics.checkNotNullParameter(stickerCategoryId, "stickerCategoryId");
        Intrinsics.checkNotNullParameter(backgroundCategoryId, "backgroundCategoryId");
        Intrinsics.checkNotNullParameter(iconName, "iconName");
        Intrinsics.checkNotNullParameter(fontPath, "fontPath");
        this.type = type;
        this.stickerCategoryId = stickerCategoryId;
        this.backgroundCategoryId = backgroundCategoryId;
        this.number = number;
        this.iconName = iconName;
        this.isPro = isPro;
        this.isSession = isSession;
        this.fontPath = fontPath;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public CollageData(int type, String stickerCategoryId, String backgroundCategoryId, int number, String iconName, boolean isPro, boolean isSession, String fontPath, int mask) {
        // Bits 1, 8, 32 and 64 map type to 0, number to -1 and both flags to false. Bits 2, 4, 16
        // and 128 map the strings to "". For example, mask 10 (8|2) gives number -1 and
        // stickerCategoryId "" and keeps every other argument. With mask 0, all arguments pass
        // through, so null strings still fail in the delegate.
        this((mask & 1) != 0 ? 0 : type, (mask & 2) != 0 ? "" : stickerCategoryId, (mask & 4) != 0 ? "" : backgroundCategoryId, (mask & 8) != 0 ? -1 : number, (mask & 16) != 0 ? "" : iconName, (mask & 32) != 0 ? false : isPro, (mask & 64) != 0 ? false : isSession, (mask & 128) != 0 ? "" : fontPath);
    }
}
