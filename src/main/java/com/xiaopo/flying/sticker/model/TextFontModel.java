/*
 * Parcelable pair of a required font name and an integer font id. Equality and hashing cover both
 * fields, and the parcel holds the name followed by the id.
 */
package com.xiaopo.flying.sticker.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StickerModelCreator;

public final class TextFontModel implements Parcelable {

    public static final Parcelable.Creator<TextFontModel> CREATOR = new StickerModelCreator(25);

    public final String font;
    public final int fontId;

    public TextFontModel(String font, int fontId) {
        // A null font throws here, so font.hashCode in hashCode cannot fail.
        Intrinsics.checkNotNullParameter(font, "font");
        this.font = font;
        this.fontId = fontId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The reader has to take the string first and then the int.
        dest.writeString(font);
        dest.writeInt(fontId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextFontModel)) {
            return false;
        }
        TextFontModel textFontModel = (TextFontModel) other;
        if (!Intrinsics.areEqual(this.font, textFontModel.font)) {
            return false;
        }
        return this.fontId == textFontModel.fontId;
    }

    @Override
    public int hashCode() {
        // Example: font "a" hashes to 97, so with fontId 2 the result is 97 * 31 + 2 = 3009.
        return font.hashCode() * 31 + fontId;
    }

    @Override
    public String toString() {
        return "TextFontModel(font=" + font + ", fontId=" + fontId + ")";
    }
}
