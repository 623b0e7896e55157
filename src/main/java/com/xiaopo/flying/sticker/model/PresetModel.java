/*
 * Immutable description of a sticker preset: ids, an optional bitmap, two float arrays, stroke and
 * neon settings, placement given as percentages, and text sizing and spacing. It also holds four
 * booleans, one for text placement and three for gradient direction. Fields are set once in the
 * constructor. The class writes them to a Parcel in declaration order and provides field-by-field
 * equals, hashCode and toString. CREATOR rebuilds instances from that parcel layout.
 */
package com.xiaopo.flying.sticker.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StickerModelCreator;

public final class PresetModel implements Parcelable {

    /**
     * The reader has to consume the fields in exactly the order writeToParcel writes them;
     * changing either side alone misaligns every later field.
     */
    public static final Parcelable.Creator<PresetModel> CREATOR = new StickerModelCreator(24);

    public final String id;
    public final String presetCategoryId;
    /**
     * bitmap, floatArray and floatStrokeArray are not null-checked. hashCode, toString and the
     * parcel writes all accept null for them.
     */
    public final Bitmap bitmap;
    public final float[] floatArray;
    public final float[] floatStrokeArray;
    public final float strokeWidth;
    public final String neonType;
    public final float neonWidth;
    public final float percentWidthDraw;
    public final float percentHeightDraw;
    public final float percentDx;
    public final float percentDy;
    public final String textDefault;
    public final float maxTextSize;
    public final float minTextSize;
    public final float lineSpacing;
    public final float letterSpacing;
    public final boolean textAboveBackground;
    public final boolean isVerticalGradient;
    public final boolean isVerticalStrokeGradient;
    public final boolean isVerticalNeonGradient;

    public PresetModel(String id, String presetCategoryId, Bitmap bitmap, float[] floatArray, float[] floatStrokeArray, float strokeWidth, String neonType, float neonWidth, float percentWidthDraw, float percentHeightDraw, float percentDx, float percentDy, String textDefault, float maxTextSize, float minTextSize, float lineSpacing, float letterSpacing, boolean textAboveBackground, boolean isVerticalGradient, boolean isVerticalStrokeGradient, boolean isVerticalNeonGradient) {
        // Only these four strings are checked. A null throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(presetCategoryId, "presetCategoryId");
        Intrinsics.checkNotNullParameter(neonType, "neonType");
        Intrinsics.checkNotNullParameter(textDefault, "textDefault");
        this.id = id;
        this.presetCategoryId = presetCategoryId;
        this.bitmap = bitmap;
        this.floatArray = floatArray;
        this.floatStrokeArray = floatStrokeArray;
        this.strokeWidth = strokeWidth;
        this.neonType = neonType;
        this.neonWidth = neonWidth;
        this.percentWidthDraw = percentWidthDraw;
        this.percentHeightDraw = percentHeightDraw;
        this.percentDx = percentDx;
        this.percentDy = percentDy;
        this.textDefault = textDefault;
        this.maxTextSize = maxTextSize;
        this.minTextSize = minTextSize;
        this.lineSpacing = lineSpacing;
        this.letterSpacing = letterSpacing;
        this.textAboveBackground = textAboveBackground;
        this.isVerticalGradient = isVerticalGradient;
        this.isVerticalStrokeGradient = isVerticalStrokeGradient;
        this.isVerticalNeonGradient = isVerticalNeonGradient;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Fields go out in declaration order. A new field must be added at the same position in
        // both this method and the reader.
        dest.writeString(id);
        dest.writeString(presetCategoryId);
        // Writes the bitmap's class and contents and passes the caller's flags on.
        dest.writeParcelable(bitmap, flags);
        dest.writeFloatArray(floatArray);
        dest.writeFloatArray(floatStrokeArray);
        dest.writeFloat(strokeWidth);
        dest.writeString(neonType);
        dest.writeFloat(neonWidth);
        dest.writeFloat(percentWidthDraw);
        dest.writeFloat(percentHeightDraw);
        dest.writeFloat(percentDx);
        dest.writeFloat(percentDy);
        dest.writeString(textDefault);
        dest.writeFloat(maxTextSize);
        dest.writeFloat(minTextSize);
        dest.writeFloat(lineSpacing);
        dest.writeFloat(letterSpacing);
        // Booleans are written as ints, 1 for true and 0 for false, so four ints close the parcel.
        dest.writeInt(textAboveBackground ? 1 : 0);
        dest.writeInt(isVerticalGradient ? 1 : 0);
        dest.writeInt(isVerticalStrokeGradient ? 1 : 0);
        dest.writeInt(isVerticalNeonGradient ? 1 : 0);
    }

    @Override
    public int hashCode() {
        // Builds the hash with the usual chain: multiply the running value by 31, then add the
        // next field's hash. Null fields add 0, and the float arrays are hashed by content.
        int hashCode = id.hashCode() * 31;
        int e = (hashCode + java.util.Objects.hashCode(presetCategoryId)) * 31;
        Bitmap bitmap = this.bitmap;
        int iHashCode = (e + (bitmap == null ? 0 : bitmap.hashCode())) * 31;
        float[] fArr = this.floatArray;
        int iHashCode2 = (iHashCode + (fArr == null ? 0 : Arrays.hashCode(fArr))) * 31;
        float[] fArr2 = this.floatStrokeArray;
        int iHashCode3 = (iHashCode2 + (fArr2 == null ? 0 : Arrays.hashCode(fArr2))) * 31;
        // Float.hashCode works on the float's bits, in step with Float.compare in equals. Both
        // treat NaN as equal to NaN and 0.0 as different from -0.0.
        int b = (iHashCode3 + Float.hashCode(strokeWidth)) * 31;
        int e1 = (b + java.util.Objects.hashCode(neonType)) * 31;
        int b1 = (e1 + Float.hashCode(neonWidth)) * 31;
        int b2 = (b1 + Float.hashCode(percentWidthDraw)) * 31;
        int b3 = (b2 + Float.hashCode(percentHeightDraw)) * 31;
        int b4 = (b3 + Float.hashCode(percentDx)) * 31;
        int b5 = (b4 + Float.hashCode(percentDy)) * 31;
        int e2 = (b5 + java.util.Objects.hashCode(textDefault)) * 31;
        int b6 = (e2 + Float.hashCode(maxTextSize)) * 31;
        int b7 = (b6 + Float.hashCode(minTextSize)) * 31;
        int b8 = (b7 + Float.hashCode(lineSpacing)) * 31;
        // 1231 and 1237 are the standard Boolean hash values for true and false. Example: when all
        // four flags are false, the last step adds 1237.
        return ((((b8 + Float.hashCode(letterSpacing)) * 31 + (textAboveBackground ? 1231 : 1237)) * 31
                + (isVerticalGradient ? 1231 : 1237)) * 31 + (isVerticalStrokeGradient ? 1231 : 1237)) * 31
                + (isVerticalNeonGradient ? 1231 : 1237);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PresetModel)) {
            return false;
        }
        PresetModel presetModel = (PresetModel) other;
        // Fields are compared in declaration order, and the method returns false at the first
        // mismatch.
        if (!Intrinsics.areEqual(this.id, presetModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.presetCategoryId, presetModel.presetCategoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bitmap, presetModel.bitmap)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.floatArray, presetModel.floatArray)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.floatStrokeArray, presetModel.floatStrokeArray)) {
            return false;
        }
        // Float.compare is used instead of ==, so two NaN values count as equal while 0.0 and -0.0
        // do not.
        if (Float.compare(this.strokeWidth, presetModel.strokeWidth) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.neonType, presetModel.neonType)) {
            return false;
        }
        if (Float.compare(this.neonWidth, presetModel.neonWidth) != 0) {
            return false;
        }
        if (Float.compare(this.percentWidthDraw, presetModel.percentWidthDraw) != 0) {
            return false;
        }
        if (Float.compare(this.percentHeightDraw, presetModel.percentHeightDraw) != 0) {
            return false;
        }
        if (Float.compare(this.percentDx, presetModel.percentDx) != 0) {
            return false;
        }
        if (Float.compare(this.percentDy, presetModel.percentDy) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textDefault, presetModel.textDefault)) {
            return false;
        }
        if (Float.compare(this.maxTextSize, presetModel.maxTextSize) != 0) {
            return false;
        }
        if (Float.compare(this.minTextSize, presetModel.minTextSize) != 0) {
            return false;
        }
        if (Float.compare(this.lineSpacing, presetModel.lineSpacing) != 0) {
            return false;
        }
        if (Float.compare(this.letterSpacing, presetModel.letterSpacing) != 0) {
            return false;
        }
        if (this.textAboveBackground != presetModel.textAboveBackground) {
            return false;
        }
        if (this.isVerticalGradient != presetModel.isVerticalGradient) {
            return false;
        }
        if (this.isVerticalStrokeGradient != presetModel.isVerticalStrokeGradient) {
            return false;
        }
        return this.isVerticalNeonGradient == presetModel.isVerticalNeonGradient;
    }

    /**
     * Both arrays are printed by content through Arrays.toString, for example "[1.0, 2.0]", or
     * "null" when absent. The bitmap is printed through its own toString.
     */
    public final String toString() {
        String strArrayToString = Arrays.toString(this.floatArray);
        String strArrayToString2 = Arrays.toString(this.floatStrokeArray);
        String str = this.id;
        String str2 = this.presetCategoryId;
        Bitmap bitmap = this.bitmap;
        float f = this.strokeWidth;
        String str3 = this.neonType;
        float f2 = this.neonWidth;
        float f3 = this.percentWidthDraw;
        float f4 = this.percentHeightDraw;
        float f5 = this.percentDx;
        float f6 = this.percentDy;
        String str4 = this.textDefault;
        float f7 = this.maxTextSize;
        float f8 = this.minTextSize;
        float f9 = this.lineSpacing;
        float f10 = this.letterSpacing;
        boolean z = this.textAboveBackground;
        boolean z2 = this.isVerticalGradient;
        boolean z3 = this.isVerticalStrokeGradient;
        boolean z4 = this.isVerticalNeonGradient;
        StringBuilder sbP = new StringBuilder("PresetModel(id=");
        sbP.append(str);
        sbP.append(", presetCategoryId=");
        sbP.append(str2);
        sbP.append(", bitmap=");
        sbP.append(bitmap);
        sbP.append(", floatArray=");
        sbP.append(strArrayToString);
        sbP.append(", floatStrokeArray=");
        sbP.append(strArrayToString2);
        sbP.append(", strokeWidth=");
        sbP.append(f);
        sbP.append(", neonType=");
        sbP.append(str3);
        sbP.append(", neonWidth=");
        sbP.append(f2);
        sbP.append(", percentWidthDraw=");
        sbP.append(f3);
        sbP.append(", percentHeightDraw=");
        sbP.append(f4);
        sbP.append(", percentDx=");
        sbP.append(f5);
        sbP.append(", percentDy=");
        sbP.append(f6);
        sbP.append(", textDefault=");
        sbP.append(str4);
        sbP.append(", maxTextSize=");
        sbP.append(f7);
        sbP.append(", minTextSize=");
        sbP.append(f8);
        sbP.append(", lineSpacing=");
        sbP.append(f9);
        sbP.append(", letterSpacing=");
        sbP.append(f10);
        sbP.append(", textAboveBackground=");
        sbP.append(z);
        sbP.append(", isVerticalGradient=");
        sbP.append(z2);
        sbP.append(", isVerticalStrokeGradient=");
        sbP.append(z3);
        sbP.append(", isVerticalNeonGradient=");
        sbP.append(z4);
        sbP.append(")");
        return sbP.toString();
    }
}
