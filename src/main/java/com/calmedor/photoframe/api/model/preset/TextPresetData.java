/*
 * Carries the styling of one text preset: fill, stroke and neon colors with their companion
 * strings, widths, placement percentages, text-size bounds, spacing, format, alignment and
 * gradient flags. Gson reads it from the snake_case JSON keys, and Android passes it as a
 * Parcelable. The no-argument constructor goes through the int constructor to the full constructor
 * with fixed defaults. Only the full constructor checks that the thirteen String fields are
 * non-null. hashCode and equals walk all twenty-seven fields in declaration order, and
 * writeToParcel and Creator.createFromParcel must share one order for a parcel to rebuild an equal
 * object.
 */
package com.calmedor.photoframe.api.model.preset;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class TextPresetData implements Parcelable {
    /**
     * Android finds this public static field by the name CREATOR when unparcelling, so renaming it
     * breaks every read of a TextPresetData from a Parcel.
     */
    public static final Parcelable.Creator<TextPresetData> CREATOR = new Creator();

    /**
     * Every field carries a SerializedName, so the Java names can change without touching JSON,
     * but changing a key string changes which JSON value fills the field.
     */
    @SerializedName("color_start")
    private String colorStart;
    @SerializedName("color_end")
    private String colorEnd;
    @SerializedName("float_array")
    private String floatArray;
    @SerializedName("color_stroke_start")
    private String colorStrokeStart;
    @SerializedName("color_stroke_end")
    private String colorStrokeEnd;
    @SerializedName("float_stroke_array")
    private String floatStrokeArray;
    /**
     * Floats and booleans have no null state. When Gson builds the object through the no-argument
     * constructor, a key missing from the JSON keeps that constructor's default.
     */
    @SerializedName("stroke_width")
    private float strokeWidth;
    @SerializedName("color_neon_start")
    private String colorNeonStart;
    @SerializedName("color_neon_end")
    private String colorNeonEnd;
    @SerializedName("float_neon_array")
    private String floatNeonArray;
    /**
     * Stored as any String, with nothing here checking it against a set of names; it defaults to
     * "NORMAL".
     */
    @SerializedName("neon_type")
    private String neonType;
    @SerializedName("neon_width")
    private float neonWidth;
    @SerializedName("percent_width_draw")
    private float percentWidthDraw;
    @SerializedName("percent_height_draw")
    private float percentHeightDraw;
    @SerializedName("percent_dx")
    private float percentDx;
    @SerializedName("percent_dy")
    private float percentDy;
    @SerializedName("text_default")
    private String textDefault;
    /**
     * Defaults to 60 while minTextSize defaults to 20, but the two are never compared, so input
     * can set the minimum above the maximum.
     */
    @SerializedName("max_text_size")
    private float maxTextSize;
    @SerializedName("min_text_size")
    private float minTextSize;
    @SerializedName("text_format")
    private String textFormat;
    @SerializedName("text_alignment")
    private String textAlignment;
    @SerializedName("line_spacing")
    private float lineSpacing;
    @SerializedName("letter_spacing")
    private float letterSpacing;
    /**
     * The only flag with a true default. The three gradient flags below default to false.
     */
    @SerializedName("text_above_background")
    private boolean textAboveBackground;
    @SerializedName("is_vertical_gradient")
    private boolean isVerticalGradient;
    @SerializedName("is_vertical_stroke_gradient")
    private boolean isVerticalStrokeGradient;
    @SerializedName("is_vertical_neon_gradient")
    private boolean isVerticalNeonGradient;

    public TextPresetData() {
        // Passes a placeholder 0, which the int constructor ignores.
        this(0);
    }

    public final boolean isVerticalGradient() {
        return this.isVerticalGradient;
    }

    public final boolean isVerticalNeonGradient() {
        return this.isVerticalNeonGradient;
    }

    public final boolean isVerticalStrokeGradient() {
        return this.isVerticalStrokeGradient;
    }

    public final String getColorEnd() {
        return this.colorEnd;
    }

    public final String getColorNeonEnd() {
        return this.colorNeonEnd;
    }

    public final String getColorNeonStart() {
        return this.colorNeonStart;
    }

    public final String getColorStart() {
        return this.colorStart;
    }

    public final String getColorStrokeEnd() {
        return this.colorStrokeEnd;
    }

    public final String getColorStrokeStart() {
        return this.colorStrokeStart;
    }

    public final String getFloatArray() {
        return this.floatArray;
    }

    @Override
    public final int hashCode() {
        // Each step computes (hash + h(field)) * 31 with silent int overflow. For example, two
        // fields a and b alone would give (h(a) * 31 + h(b)) * 31, so swapping values between
        // fields of one type usually changes the hash. The strings are dereferenced without a null
        // test, relying on the constructor's non-null checks.
        int hash = this.colorStart.hashCode() * 31;
        hash = (hash + this.colorEnd.hashCode()) * 31;
        hash = (hash + this.floatArray.hashCode()) * 31;
        hash = (hash + this.colorStrokeStart.hashCode()) * 31;
        hash = (hash + this.colorStrokeEnd.hashCode()) * 31;
        hash = (hash + this.floatStrokeArray.hashCode()) * 31;
        // Float.hashCode uses the float's bit pattern with NaN made canonical. So 0.0f and -0.0f
        // hash differently and every NaN hashes alike, which matches how Float.compare treats them
        // in equals.
        hash = (hash + Float.hashCode(this.strokeWidth)) * 31;
        hash = (hash + this.colorNeonStart.hashCode()) * 31;
        hash = (hash + this.colorNeonEnd.hashCode()) * 31;
        hash = (hash + this.floatNeonArray.hashCode()) * 31;
        hash = (hash + this.neonType.hashCode()) * 31;
        hash = (hash + Float.hashCode(this.neonWidth)) * 31;
        hash = (hash + Float.hashCode(this.percentWidthDraw)) * 31;
        hash = (hash + Float.hashCode(this.percentHeightDraw)) * 31;
        hash = (hash + Float.hashCode(this.percentDx)) * 31;
        hash = (hash + Float.hashCode(this.percentDy)) * 31;
        hash = (hash + this.textDefault.hashCode()) * 31;
        hash = (hash + Float.hashCode(this.maxTextSize)) * 31;
        hash = (hash + Float.hashCode(this.minTextSize)) * 31;
        hash = (hash + this.textFormat.hashCode()) * 31;
        hash = (hash + this.textAlignment.hashCode()) * 31;
        hash = (hash + Float.hashCode(this.lineSpacing)) * 31;
        // The four booleans close the fold, each adding 1231 for true or 1237 for false, with no
        // multiply after the last one.
        return ((((hash + Float.hashCode(this.letterSpacing)) * 31 + (this.textAboveBackground ? 1231 : 1237)) * 31 + (this.isVerticalGradient ? 1231 : 1237)) * 31 + (this.isVerticalStrokeGradient ? 1231 : 1237)) * 31 + (this.isVerticalNeonGradient ? 1231 : 1237);
    }

    public final String getFloatStrokeArray() {
        return this.floatStrokeArray;
    }

    public final float getLetterSpacing() {
        return this.letterSpacing;
    }

    public final float getLineSpacing() {
        return this.lineSpacing;
    }

    public final float getMaxTextSize() {
        return this.maxTextSize;
    }

    public final float getMinTextSize() {
        return this.minTextSize;
    }

    public final String getNeonType() {
        return this.neonType;
    }

    public final float getNeonWidth() {
        return this.neonWidth;
    }

    public final float getPercentDx() {
        return this.percentDx;
    }

    public final float getPercentDy() {
        return this.percentDy;
    }

    public final float getPercentHeightDraw() {
        return this.percentHeightDraw;
    }

    public final float getPercentWidthDraw() {
        return this.percentWidthDraw;
    }

    public final float getStrokeWidth() {
        return this.strokeWidth;
    }

    @Override
    public final String toString() {
        String colorStart = this.colorStart;
        String colorEnd = this.colorEnd;
        String floatArray = this.floatArray;
        String colorStrokeStart = this.colorStrokeStart;
        String colorStrokeEnd = this.colorStrokeEnd;
        String floatStrokeArray = this.floatStrokeArray;
        float strokeWidth = this.strokeWidth;
        String colorNeonStart = this.colorNeonStart;
        String colorNeonEnd = this.colorNeonEnd;
        String floatNeonArray = this.floatNeonArray;
        String neonType = this.neonType;
        float neonWidth = this.neonWidth;
        float percentWidthDraw = this.percentWidthDraw;
        float percentHeightDraw = this.percentHeightDraw;
        float percentDx = this.percentDx;
        float percentDy = this.percentDy;
        String textDefault = this.textDefault;
        float maxTextSize = this.maxTextSize;
        float minTextSize = this.minTextSize;
        String textFormat = this.textFormat;
        String textAlignment = this.textAlignment;
        float lineSpacing = this.lineSpacing;
        float letterSpacing = this.letterSpacing;
        boolean textAboveBackground = this.textAboveBackground;
        boolean verticalGradient = this.isVerticalGradient;
        boolean verticalStrokeGradient = this.isVerticalStrokeGradient;
        boolean verticalNeonGradient = this.isVerticalNeonGradient;
        // For a default object this starts "TextPresetData(colorStart=, colorEnd=, floatArray=,".
        // It then shows neonType=NORMAL, maxTextSize=60.0, minTextSize=20.0, textFormat=NONE,
        // textAlignment=ALIGN_CENTER_CENTER, lineSpacing=1.0 and textAboveBackground=true, since
        // append(float) prints one decimal digit for whole numbers.
        StringBuilder builder = new StringBuilder("TextPresetData(colorStart=").append(colorStart).append(", colorEnd=").append(colorEnd).append(", floatArray=");
        builder.append(floatArray).append(", colorStrokeStart=").append(colorStrokeStart).append(", colorStrokeEnd=");
        builder.append(colorStrokeEnd).append(", floatStrokeArray=").append(floatStrokeArray).append(", strokeWidth=");
        builder.append(strokeWidth);
        builder.append(", colorNeonStart=");
        builder.append(colorNeonStart);
        builder.append(", colorNeonEnd=");
        builder.append(colorNeonEnd).append(", floatNeonArray=").append(floatNeonArray).append(", neonType=");
        builder.append(neonType);
        builder.append(", neonWidth=");
        builder.append(neonWidth);
        builder.append(", percentWidthDraw=");
        builder.append(percentWidthDraw);
        builder.append(", percentHeightDraw=");
        builder.append(percentHeightDraw);
        builder.append(", percentDx=");
        builder.append(percentDx);
        builder.append(", percentDy=");
        builder.append(percentDy);
        builder.append(", textDefault=");
        builder.append(textDefault);
        builder.append(", maxTextSize=");
        builder.append(maxTextSize);
        builder.append(", minTextSize=");
        builder.append(minTextSize);
        builder.append(", textFormat=");
        builder.append(textFormat);
        builder.append(", textAlignment=");
        builder.append(textAlignment);
        builder.append(", lineSpacing=");
        builder.append(lineSpacing);
        builder.append(", letterSpacing=");
        builder.append(letterSpacing);
        builder.append(", textAboveBackground=");
        builder.append(textAboveBackground);
        builder.append(", isVerticalGradient=");
        builder.append(verticalGradient);
        builder.append(", isVerticalStrokeGradient=");
        builder.append(verticalStrokeGradient);
        builder.append(", isVerticalNeonGradient=");
        builder.append(verticalNeonGradient);
        builder.append(")");
        return builder.toString();
    }

    public final boolean isTextAboveBackground() {
        return this.textAboveBackground;
    }

    public final String getTextAlignment() {
        return this.textAlignment;
    }

    public final String getTextDefault() {
        return this.textDefault;
    }

    public final String getTextFormat() {
        return this.textFormat;
    }

    // The argument is ignored; every field takes its default value
    public TextPresetData(int mask) {
        // These values are what a Gson-built object keeps for any absent key. All nine color and
        // companion strings and textDefault are "", every float except the two sizes and
        // lineSpacing is 0, and only textAboveBackground starts true.
        this("", "", "", "", "", "", 0.0F, "", "", "", "NORMAL", 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, "", 60.0F, 20.0F, "NONE",
                "ALIGN_CENTER_CENTER", 1.0F, 0.0F, true, false, false, false);
    }

    public TextPresetData(
            String colorStart, String colorEnd, String floatArray,
            String colorStrokeStart, String colorStrokeEnd, String floatStrokeArray,
            float strokeWidth, String colorNeonStart, String colorNeonEnd,
            String floatNeonArray, String neonType, float neonWidth,
            float percentWidthDraw, float percentHeightDraw, float percentDx, float percentDy,
            String textDefault, float maxTextSize, float minTextSize,
            String textFormat, String textAlignment, float lineSpacing,
            float letterSpacing, boolean textAboveBackground,
            boolean isVerticalGradient, boolean isVerticalStrokeGradient, boolean isVerticalNeonGradient) {
        // Only the thirteen String arguments are passed to checkNotNullParameter. Floats are
        // stored as given, so nothing here keeps minTextSize at or below maxTextSize or rejects
        // negative or NaN widths.
        Intrinsics.checkNotNullParameter(colorStart, "colorStart");
        Intrinsics.checkNotNullParameter(colorEnd, "colorEnd");
        Intrinsics.checkNotNullParameter(floatArray, "floatArray");
        Intrinsics.checkNotNullParameter(colorStrokeStart, "colorStrokeStart");
        Intrinsics.checkNotNullParameter(colorStrokeEnd, "colorStrokeEnd");
        Intrinsics.checkNotNullParameter(floatStrokeArray, "floatStrokeArray");
        Intrinsics.checkNotNullParameter(colorNeonStart, "colorNeonStart");
        Intrinsics.checkNotNullParameter(colorNeonEnd, "colorNeonEnd");
        Intrinsics.checkNotNullParameter(floatNeonArray, "floatNeonArray");
        Intrinsics.checkNotNullParameter(neonType, "neonType");
        Intrinsics.checkNotNullParameter(textDefault, "textDefault");
        Intrinsics.checkNotNullParameter(textFormat, "textFormat");
        Intrinsics.checkNotNullParameter(textAlignment, "textAlignment");
        // Assignments run only after all thirteen checks pass, so a null argument throws before
        // any field is written.
        this.colorStart = colorStart;
        this.colorEnd = colorEnd;
        this.floatArray = floatArray;
        this.colorStrokeStart = colorStrokeStart;
        this.colorStrokeEnd = colorStrokeEnd;
        this.floatStrokeArray = floatStrokeArray;
        this.strokeWidth = strokeWidth;
        this.colorNeonStart = colorNeonStart;
        this.colorNeonEnd = colorNeonEnd;
        this.floatNeonArray = floatNeonArray;
        this.neonType = neonType;
        this.neonWidth = neonWidth;
        this.percentWidthDraw = percentWidthDraw;
        this.percentHeightDraw = percentHeightDraw;
        this.percentDx = percentDx;
        this.percentDy = percentDy;
        this.textDefault = textDefault;
        this.maxTextSize = maxTextSize;
        this.minTextSize = minTextSize;
        this.textFormat = textFormat;
        this.textAlignment = textAlignment;
        this.lineSpacing = lineSpacing;
        this.letterSpacing = letterSpacing;
        this.textAboveBackground = textAboveBackground;
        this.isVerticalGradient = isVerticalGradient;
        this.isVerticalStrokeGradient = isVerticalStrokeGradient;
        this.isVerticalNeonGradient = isVerticalNeonGradient;
    }

    @Override
    public final int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are checked in declaration order, and the method returns false at the first
        // mismatch. A final class with an instanceof test means a subclass can never be compared.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextPresetData)) {
            return false;
        }
        TextPresetData other = (TextPresetData) obj;
        // areEqual is null-tolerant, so equals does not throw even on a field holding null,
        // although hashCode would.
        if (!Intrinsics.areEqual(this.colorStart, other.colorStart)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.colorEnd, other.colorEnd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.floatArray, other.floatArray)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.colorStrokeStart, other.colorStrokeStart)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.colorStrokeEnd, other.colorStrokeEnd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.floatStrokeArray, other.floatStrokeArray)) {
            return false;
        }
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f. This
        // keeps equals consistent with Float.hashCode in hashCode.
        if (Float.compare(this.strokeWidth, other.strokeWidth) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.colorNeonStart, other.colorNeonStart)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.colorNeonEnd, other.colorNeonEnd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.floatNeonArray, other.floatNeonArray)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.neonType, other.neonType)) {
            return false;
        }
        if (Float.compare(this.neonWidth, other.neonWidth) != 0) {
            return false;
        }
        if (Float.compare(this.percentWidthDraw, other.percentWidthDraw) != 0) {
            return false;
        }
        if (Float.compare(this.percentHeightDraw, other.percentHeightDraw) != 0) {
            return false;
        }
        if (Float.compare(this.percentDx, other.percentDx) != 0) {
            return false;
        }
        if (Float.compare(this.percentDy, other.percentDy) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textDefault, other.textDefault)) {
            return false;
        }
        if (Float.compare(this.maxTextSize, other.maxTextSize) != 0) {
            return false;
        }
        if (Float.compare(this.minTextSize, other.minTextSize) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textFormat, other.textFormat)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textAlignment, other.textAlignment)) {
            return false;
        }
        if (Float.compare(this.lineSpacing, other.lineSpacing) != 0) {
            return false;
        }
        if (Float.compare(this.letterSpacing, other.letterSpacing) != 0) {
            return false;
        }
        // The booleans need only plain inequality because they have no NaN or signed-zero cases.
        if (this.textAboveBackground != other.textAboveBackground) {
            return false;
        }
        if (this.isVerticalGradient != other.isVerticalGradient) {
            return false;
        }
        if (this.isVerticalStrokeGradient != other.isVerticalStrokeGradient) {
            return false;
        }
        return this.isVerticalNeonGradient == other.isVerticalNeonGradient;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Writes thirteen strings, ten floats and four ints in declaration order.
        // Creator.createFromParcel reads in exactly this order, so reordering, adding or removing
        // a write without the matching read misaligns every later value.
        dest.writeString(this.colorStart);
        dest.writeString(this.colorEnd);
        dest.writeString(this.floatArray);
        dest.writeString(this.colorStrokeStart);
        dest.writeString(this.colorStrokeEnd);
        dest.writeString(this.floatStrokeArray);
        // writeFloat and readFloat keep the exact bits, so NaN and -0.0f come back unchanged and
        // the rebuilt object stays equal under Float.compare.
        dest.writeFloat(this.strokeWidth);
        dest.writeString(this.colorNeonStart);
        dest.writeString(this.colorNeonEnd);
        dest.writeString(this.floatNeonArray);
        dest.writeString(this.neonType);
        dest.writeFloat(this.neonWidth);
        dest.writeFloat(this.percentWidthDraw);
        dest.writeFloat(this.percentHeightDraw);
        dest.writeFloat(this.percentDx);
        dest.writeFloat(this.percentDy);
        dest.writeString(this.textDefault);
        dest.writeFloat(this.maxTextSize);
        dest.writeFloat(this.minTextSize);
        dest.writeString(this.textFormat);
        dest.writeString(this.textAlignment);
        dest.writeFloat(this.lineSpacing);
        dest.writeFloat(this.letterSpacing);
        // Each boolean is written as the int 1 or 0, four ints in all, read back as true for any
        // nonzero value.
        dest.writeInt(this.textAboveBackground ? 1 : 0);
        dest.writeInt(this.isVerticalGradient ? 1 : 0);
        dest.writeInt(this.isVerticalStrokeGradient ? 1 : 0);
        dest.writeInt(this.isVerticalNeonGradient ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<com.calmedor.photoframe.api.model.preset.TextPresetData> {
        @Override
        public final TextPresetData createFromParcel(Parcel src) {
            Intrinsics.checkNotNullParameter(src, "parcel");
            // Each value goes into a local first so the read order is explicit. If a read string
            // is null, the full constructor throws and no object is returned.
            String colorStart = src.readString();
            String colorEnd = src.readString();
            String floatArray = src.readString();
            String colorStrokeStart = src.readString();
            String colorStrokeEnd = src.readString();
            String floatStrokeArray = src.readString();
            float strokeWidth = src.readFloat();
            String colorNeonStart = src.readString();
            String colorNeonEnd = src.readString();
            String floatNeonArray = src.readString();
            String neonType = src.readString();
            float neonWidth = src.readFloat();
            float percentWidthDraw = src.readFloat();
            float percentHeightDraw = src.readFloat();
            float percentDx = src.readFloat();
            float percentDy = src.readFloat();
            String textDefault = src.readString();
            float maxTextSize = src.readFloat();
            float minTextSize = src.readFloat();
            String textFormat = src.readString();
            String textAlignment = src.readString();
            float lineSpacing = src.readFloat();
            float letterSpacing = src.readFloat();
            // Any nonzero int reads as true, so a parcel holding 2 still yields true.
            boolean textAboveBackground = src.readInt() != 0;
            boolean verticalGradient = src.readInt() != 0;
            boolean verticalStrokeGradient = src.readInt() != 0;
            // isVerticalNeonGradient is read inline as the last argument. Java evaluates arguments
            // left to right after the locals above, so it still consumes the twenty-seventh value
            // written.
            TextPresetData fontData = new TextPresetData(colorStart, colorEnd, floatArray, colorStrokeStart, colorStrokeEnd, floatStrokeArray, strokeWidth, colorNeonStart, colorNeonEnd, floatNeonArray, neonType, neonWidth, percentWidthDraw, percentHeightDraw, percentDx, percentDy, textDefault, maxTextSize, minTextSize, textFormat, textAlignment, lineSpacing, letterSpacing, textAboveBackground, verticalGradient, verticalStrokeGradient, src.readInt() != 0);
            return fontData;
        }

        @Override
        public final TextPresetData[] newArray(int size) {
            // Returns a null-filled array of the requested length for the Parcel code to fill.
            return new TextPresetData[size];
        }
    }
}
