/*
 * Holds every style and placement setting of one text sticker as a mutable Parcelable value. The
 * full constructor rejects null for the three text strings, the text color, the font path and both
 * alignment enums. The stroke, label and neon gradients, the highlight and the preset may be null,
 * and the no-argument constructor fills in defaults. copy() rebuilds the nested objects so the
 * result does not reuse the original's gradients, highlight or preset. equals and hashCode read
 * the same fields, and writeToParcel flattens the fields in a fixed order with a presence flag
 * before each nullable object.
 */
package com.xiaopo.flying.sticker.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.StickerModelCreator;
import unnamed.StickerAlignment;
import unnamed.TextAlignment;
import kotlin.jvm.internal.Intrinsics;

public final class TextStickerModel implements Parcelable {
    /**
     * Parcelable requires a public static CREATOR; the reading side lives in StickerModelCreator
     * and must consume values in the exact order writeToParcel produces them.
     */
    public static final Creator<TextStickerModel> CREATOR = new StickerModelCreator(27);

    /**
     * The three strings, textColor, textFontPath, textAlignment and textFormat are checked
     * non-null only when the full constructor runs. The fields are public and mutable, so later
     * assignments are not checked.
     */
    public String text;
    public String textNormal;
    public String textHint;
    public ColorGradient textColor;
    public float textSizePercent;
    public float textOpacity;
    public String textFontPath;
    public StickerAlignment textAlignment;
    public TextAlignment textFormat;
    public float letterSpacingPercent;
    public float lineSpacingPercent;
    public ColorGradient strokeColor;
    public float strokeSizePercent;
    public float strokeOpacity;
    public ColorGradient labelColor;
    /**
     * labelSizePercent is the only final field, so it keeps its constructor value for the life of
     * the instance; every other setting can be reassigned directly.
     */
    public final float labelSizePercent;
    public float labelOpacity;
    public ColorGradient neonColor;
    public float neonOpacityPercent;
    public float neonAlphaPercent;
    public TextHighlightModel highlightModel;
    public int angle;
    public PresetModel presetModel;
    public float deltaX;
    public float deltaY;
    /**
     * textExtra is not a constructor parameter and is always initialized to the empty string. It
     * is also left out of equals, hashCode, toString, copy and writeToParcel, so two models that
     * differ only here compare equal.
     */
    public String textExtra;

    /**
     * Each listed reference parameter must be non-null or Intrinsics.checkNotNullParameter throws
     * before any field is assigned. The float and int values are stored as given with no range
     * checks, so callers are responsible for keeping percentages and opacities sensible.
     */
    public TextStickerModel(String text, String textNormal, String textHint, ColorGradient textColor, float textSizePercent, float textOpacity, String textFontPath, StickerAlignment textAlignment, TextAlignment textFormat, float letterSpacingPercent, float lineSpacingPercent, ColorGradient strokeColor, float strokeSizePercent, float strokeOpacity, ColorGradient labelColor, float labelSizePercent, float labelOpacity, ColorGradient neonColor, float neonOpacityPercent, float neonAlphaPercent, TextHighlightModel highlightModel, int angle, PresetModel presetModel, float deltaX, float deltaY) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(textNormal, "textNormal");
        Intrinsics.checkNotNullParameter(textHint, "textHint");
        Intrinsics.checkNotNullParameter(textColor, "textColor");
        Intrinsics.checkNotNullParameter(textFontPath, "textFontPath");
        Intrinsics.checkNotNullParameter(textAlignment, "textAlignment");
        Intrinsics.checkNotNullParameter(textFormat, "textFormat");
        this.text = text;
        this.textNormal = textNormal;
        this.textHint = textHint;
        this.textColor = textColor;
        this.textSizePercent = textSizePercent;
        this.textOpacity = textOpacity;
        this.textFontPath = textFontPath;
        this.textAlignment = textAlignment;
        this.textFormat = textFormat;
        this.letterSpacingPercent = letterSpacingPercent;
        this.lineSpacingPercent = lineSpacingPercent;
        this.strokeColor = strokeColor;
        this.strokeSizePercent = strokeSizePercent;
        this.strokeOpacity = strokeOpacity;
        this.labelColor = labelColor;
        this.labelSizePercent = labelSizePercent;
        this.labelOpacity = labelOpacity;
        this.neonColor = neonColor;
        this.neonOpacityPercent = neonOpacityPercent;
        this.neonAlphaPercent = neonAlphaPercent;
        this.highlightModel = highlightModel;
        this.angle = angle;
        this.presetModel = presetModel;
        this.deltaX = deltaX;
        this.deltaY = deltaY;
        this.textExtra = "";
    }

    /**
     * Builds a new model whose nested gradient, highlight and preset objects are new instances, so
     * mutating those on the copy does not reach this one; plain strings, enums and numbers are
     * carried over as they are.
     */
    public final TextStickerModel copy() {
        // textColor is copied without a null check because the constructor requires it; the three
        // optional gradients below are copied only when present and stay null otherwise.
        ColorGradient textColorCopy = ColorGradient.copy(textColor);
        ColorGradient strokeColorCopy;
        if (strokeColor != null) {
            strokeColorCopy = ColorGradient.copy(strokeColor);
        } else {
            strokeColorCopy = null;
        }
        ColorGradient labelColorCopy;
        if (labelColor != null) {
            labelColorCopy = ColorGradient.copy(labelColor);
        } else {
            labelColorCopy = null;
        }
        ColorGradient neonColorCopy;
        if (neonColor != null) {
            neonColorCopy = ColorGradient.copy(neonColor);
        } else {
            neonColorCopy = null;
        }
        TextHighlightModel highlightModelCopy;
        if (highlightModel != null) {
            // The highlight is rebuilt from the original's colors and gradients values, which are
            // handed to the constructor as they are.
            highlightModelCopy = new TextHighlightModel(highlightModel.colors, highlightModel.gradients);
        } else {
            highlightModelCopy = null;
        }
        PresetModel presetModelCopy;
        if (presetModel != null) {
            PresetModel preset = presetModel;
            // These checks repeat the non-null requirements of the PresetModel constructor for id,
            // presetCategoryId, neonType and textDefault, so a preset whose required fields were
            // nulled fails here rather than later.
            Intrinsics.checkNotNullParameter(preset.id, "id");
            Intrinsics.checkNotNullParameter(preset.presetCategoryId, "presetCategoryId");

            Intrinsics.checkNotNullParameter(preset.neonType, "neonType");

            Intrinsics.checkNotNullParameter(preset.textDefault, "textDefault");

            // All 21 preset values are passed positionally, so their order must match the
            // PresetModel constructor exactly. The bitmap and both float arrays are passed as the
            // same references the original holds.
            presetModelCopy = new PresetModel(preset.id, preset.presetCategoryId, preset.bitmap, preset.floatArray, preset.floatStrokeArray, preset.strokeWidth, preset.neonType, preset.neonWidth, preset.percentWidthDraw, preset.percentHeightDraw, preset.percentDx, preset.percentDy, preset.textDefault, preset.maxTextSize, preset.minTextSize, preset.lineSpacing, preset.letterSpacing, preset.textAboveBackground, preset.isVerticalGradient, preset.isVerticalStrokeGradient, preset.isVerticalNeonGradient);
        } else {
            presetModelCopy = null;
        }
        String text = this.text;
        String textNormal = this.textNormal;
        String textHint = this.textHint;
        float textSizePercent = this.textSizePercent;
        float textOpacity = this.textOpacity;
        String textFontPath = this.textFontPath;
        StickerAlignment textAlignment = this.textAlignment;
        TextAlignment textFormat = this.textFormat;
        float letterSpacingPercent = this.letterSpacingPercent;
        float lineSpacingPercent = this.lineSpacingPercent;
        float strokeSizePercent = this.strokeSizePercent;
        float strokeOpacity = this.strokeOpacity;
        float labelSizePercent = this.labelSizePercent;
        float labelOpacity = this.labelOpacity;
        float neonOpacityPercent = this.neonOpacityPercent;
        float neonAlphaPercent = this.neonAlphaPercent;
        int angle = this.angle;
        float deltaX = this.deltaX;
        float deltaY = this.deltaY;
        // Re-checking the fields read from this instance makes copy() fail fast if one of them was
        // set to null after construction, instead of producing an invalid copy.
        Intrinsics.checkNotNullParameter(text, "text");

        Intrinsics.checkNotNullParameter(textNormal, "textNormal");


        Intrinsics.checkNotNullParameter(textHint, "textHint");


        Intrinsics.checkNotNullParameter(textFontPath, "textFontPath");

        Intrinsics.checkNotNullParameter(textAlignment, "textAlignment");

        Intrinsics.checkNotNullParameter(textFormat, "textFormat");

        // textExtra is not passed, so the copy starts with the empty string the constructor
        // assigns, whatever value the original held.
        return new TextStickerModel(text, textNormal, textHint, textColorCopy, textSizePercent, textOpacity, textFontPath, textAlignment, textFormat, letterSpacingPercent, lineSpacingPercent, strokeColorCopy, strokeSizePercent, strokeOpacity, labelColorCopy, labelSizePercent, labelOpacity, neonColorCopy, neonOpacityPercent, neonAlphaPercent, highlightModelCopy, angle, presetModelCopy, deltaX, deltaY);
    }

    @Override
    public final int hashCode() {
        // Combines the same fields equals compares, in declaration order, with the usual
        // multiply-by-31 chain; int overflow simply wraps. text.hashCode() is called directly, so
        // a null text throws here, while textNormal, textHint and textFontPath go through the
        // null-safe Objects.hashCode.
        int textHash = this.text.hashCode();

        int textNormalHash = (textHash * 31 + java.util.Objects.hashCode(this.textNormal)) * 31;

        int textHintHash = (textNormalHash + java.util.Objects.hashCode(this.textHint)) * 31;


        int textColorHash = (this.textColor.hashCode() + textHintHash) * 31;

        // Float.hashCode uses floatToIntBits, which matches Float.compare in equals: NaN hashes
        // consistently with itself, while 0.0 and -0.0 give different bits and also compare
        // unequal.
        int textSizeHash = (textColorHash + Float.hashCode(this.textSizePercent)) * 31;

        int textOpacityHash = (textSizeHash + Float.hashCode(this.textOpacity)) * 31;


        int fontPathHash = (textOpacityHash + java.util.Objects.hashCode(this.textFontPath)) * 31;

        int alignmentHash = (this.textAlignment.hashCode() + fontPathHash) * 31;

        int formatHash = (this.textFormat.hashCode() + alignmentHash) * 31;

        int letterSpacingHash = (formatHash + Float.hashCode(this.letterSpacingPercent)) * 31;

        int lineSpacingHash = (letterSpacingHash + Float.hashCode(this.lineSpacingPercent)) * 31;

        ColorGradient stroke = this.strokeColor;
        // A missing stroke gradient contributes 0. For example, two models that differ only in
        // strokeColor being null versus present will normally hash differently, but both follow
        // the same chain.
        int strokeColorHash = (stroke == null ? 0 : stroke.hashCode());
        int strokeSizeHash = ((lineSpacingHash + strokeColorHash) * 31 + Float.hashCode(this.strokeSizePercent)) * 31;

        int strokeOpacityHash = (strokeSizeHash + Float.hashCode(this.strokeOpacity)) * 31;


        ColorGradient label = this.labelColor;
        int labelColorHash = (label == null ? 0 : label.hashCode());

        int labelHash = (strokeOpacityHash + labelColorHash) * 31;

        int labelSizeHash = (labelHash + Float.hashCode(this.labelSizePercent)) * 31;

        int labelOpacityHash = (labelSizeHash + Float.hashCode(this.labelOpacity)) * 31;


        ColorGradient neon = this.neonColor;
        int neonColorHash = (neon == null ? 0 : neon.hashCode());

        int neonOpacityHash = ((labelOpacityHash + neonColorHash) * 31 + Float.hashCode(this.neonOpacityPercent)) * 31;

        int neonAlphaHash = (neonOpacityHash + Float.hashCode(this.neonAlphaPercent)) * 31;


        TextHighlightModel highlight = this.highlightModel;
        int highlightHash = (highlight == null ? 0 : highlight.hashCode());

        // angle is an int, so it is added directly without a hash helper before the next multiply
        // by 31.
        int angleHash = (((neonAlphaHash + highlightHash) * 31) + this.angle) * 31;

        PresetModel preset = this.presetModel;
        int presetHash = (preset == null ? 0 : preset.hashCode());

        // Float.floatToIntBits(deltaY) returns the same value as Float.hashCode(deltaY), so deltaY
        // is the last term added after the final multiplication.
        return Float.floatToIntBits(this.deltaY) + (((angleHash + presetHash) * 31) + Float.hashCode(this.deltaX)) * 31;
    }

    @Override
    public final String toString() {
        // Prints the fields in declaration order, using each nested object's own toString and
        // "null" for absent ones. labelSizePercent is read straight from the field, and textExtra
        // is not included.
        String text = this.text;
        String textNormal = this.textNormal;
        String textHint = this.textHint;
        ColorGradient textColor = this.textColor;
        float textSizePercent = this.textSizePercent;
        float textOpacity = this.textOpacity;
        String textFontPath = this.textFontPath;
        StickerAlignment textAlignment = this.textAlignment;
        TextAlignment textFormat = this.textFormat;
        float letterSpacingPercent = this.letterSpacingPercent;
        float lineSpacingPercent = this.lineSpacingPercent;
        ColorGradient strokeColor = this.strokeColor;
        float strokeSizePercent = this.strokeSizePercent;
        float strokeOpacity = this.strokeOpacity;
        ColorGradient labelColor = this.labelColor;
        float labelOpacity = this.labelOpacity;
        ColorGradient neonColor = this.neonColor;
        float neonOpacityPercent = this.neonOpacityPercent;
        float neonAlphaPercent = this.neonAlphaPercent;
        TextHighlightModel highlightModel = this.highlightModel;
        int angle = this.angle;
        PresetModel presetModel = this.presetModel;
        float deltaX = this.deltaX;
        float deltaY = this.deltaY;
        StringBuilder builder = new StringBuilder("TextStickerModel(text=").append(text).append(", textNormal=").append(textNormal).append(", textHint=");
        builder.append(textHint);
        builder.append(", textColor=");
        builder.append(textColor);
        builder.append(", textSizePercent=");
        builder.append(textSizePercent);
        builder.append(", textOpacity=");
        builder.append(textOpacity);
        builder.append(", textFontPath=");
        builder.append(textFontPath);
        builder.append(", textAlignment=");
        builder.append(textAlignment);
        builder.append(", textFormat=");
        builder.append(textFormat);
        builder.append(", letterSpacingPercent=");
        builder.append(letterSpacingPercent);
        builder.append(", lineSpacingPercent=");
        builder.append(lineSpacingPercent);
        builder.append(", strokeColor=");
        builder.append(strokeColor);
        builder.append(", strokeSizePercent=");
        builder.append(strokeSizePercent);
        builder.append(", strokeOpacity=");
        builder.append(strokeOpacity);
        builder.append(", labelColor=");
        builder.append(labelColor);
        builder.append(", labelSizePercent=");
        builder.append(this.labelSizePercent);
        builder.append(", labelOpacity=");
        builder.append(labelOpacity);
        builder.append(", neonColor=");
        builder.append(neonColor);
        builder.append(", neonOpacityPercent=");
        builder.append(neonOpacityPercent);
        builder.append(", neonAlphaPercent=");
        builder.append(neonAlphaPercent);
        builder.append(", highlightModel=");
        builder.append(highlightModel);
        builder.append(", angle=");
        builder.append(angle);
        builder.append(", presetModel=");
        builder.append(presetModel);
        builder.append(", deltaX=");
        builder.append(deltaX);
        builder.append(", deltaY=");
        builder.append(deltaY);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Supplies the starting values for a new sticker: empty text, font path and hint, a solid text
     * gradient, half-size text and stroke, full opacities, centered alignment, no text format, no
     * stroke, label, neon, highlight or preset, zero angle and zero offset.
     */
    public TextStickerModel() {
        this("", "", "", new ColorGradient("#FFFFFF"), 0.5F, 1.0F, "", StickerAlignment.ALIGN_CENTER_CENTER, TextAlignment.NONE, 0.0F, 0.0F,
                null, 0.5F, 1.0F, null, 0.5F, 1.0F, null, 0.5F, 1.0F, null, 0, null, 0.0F, 0.0F);
    }

    @Override
    public final int describeContents() {
        // Returns 0 because none of the written values are file descriptors, which is the only
        // case the Parcelable contract asks to flag here.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Each check returns false at the first mismatch, in declaration order. Reference fields
        // use Intrinsics.areEqual, which treats two nulls as equal, and enums are compared by
        // identity.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextStickerModel)) {
            return false;
        }
        TextStickerModel model = (TextStickerModel) obj;
        if (!Intrinsics.areEqual(this.text, model.text)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.textNormal, model.textNormal)) {
            return false;
        }


        if (!Intrinsics.areEqual(this.textHint, model.textHint)) {
            return false;
        }


        if (!Intrinsics.areEqual(this.textColor, model.textColor)) {
            return false;
        }


        // Float.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0,
        // keeping equals consistent with the Float.hashCode terms in hashCode.
        if (Float.compare(this.textSizePercent, model.textSizePercent) != 0) {
            return false;
        }


        if (Float.compare(this.textOpacity, model.textOpacity) != 0) {
            return false;
        }


        if (!Intrinsics.areEqual(this.textFontPath, model.textFontPath)) {
            return false;
        }


        if (this.textAlignment != model.textAlignment) {
            return false;
        }


        if (this.textFormat != model.textFormat) {
            return false;
        }


        if (Float.compare(this.letterSpacingPercent, model.letterSpacingPercent) != 0) {
            return false;
        }


        if (Float.compare(this.lineSpacingPercent, model.lineSpacingPercent) != 0) {
            return false;
        }


        if (!Intrinsics.areEqual(this.strokeColor, model.strokeColor)) {
            return false;
        }


        if (Float.compare(this.strokeSizePercent, model.strokeSizePercent) != 0) {
            return false;
        }


        if (Float.compare(this.strokeOpacity, model.strokeOpacity) != 0) {
            return false;
        }


        if (!Intrinsics.areEqual(this.labelColor, model.labelColor)) {
            return false;
        }


        if (Float.compare(this.labelSizePercent, model.labelSizePercent) != 0) {
            return false;
        }


        if (Float.compare(this.labelOpacity, model.labelOpacity) != 0) {
            return false;
        }


        if (!Intrinsics.areEqual(this.neonColor, model.neonColor)) {
            return false;
        }


        if (Float.compare(this.neonOpacityPercent, model.neonOpacityPercent) != 0) {
            return false;
        }


        if (Float.compare(this.neonAlphaPercent, model.neonAlphaPercent) != 0) {
            return false;
        }


        if (!Intrinsics.areEqual(this.highlightModel, model.highlightModel)) {
            return false;
        }


        if (this.angle != model.angle) {
            return false;
        }


        if (!Intrinsics.areEqual(this.presetModel, model.presetModel)) {
            return false;
        }


        if (Float.compare(this.deltaX, model.deltaX) != 0) {
            return false;
        }

        // deltaY is the last field compared. Reaching here means every earlier field matched, so
        // its result decides equality.
        return Float.compare(this.deltaY, model.deltaY) == 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The write order below is the wire format. Adding, removing or reordering a write breaks
        // every reader of existing parcels unless the reader changes in step.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.text);
        parcel.writeString(this.textNormal);
        parcel.writeString(this.textHint);
        // textColor is written with no presence flag because it is required, so a reader must
        // always expect a full gradient at this position.
        this.textColor.writeToParcel(parcel, flags);
        parcel.writeFloat(this.textSizePercent);
        parcel.writeFloat(this.textOpacity);
        parcel.writeString(this.textFontPath);
        // Enums are written by name() rather than ordinal, so reordering constants is harmless,
        // but renaming a constant makes previously written parcels unreadable by name lookup.
        parcel.writeString(this.textAlignment.name());
        parcel.writeString(this.textFormat.name());
        parcel.writeFloat(this.letterSpacingPercent);
        parcel.writeFloat(this.lineSpacingPercent);

        ColorGradient stroke = this.strokeColor;
        // Each optional object is preceded by an int flag, 0 for null and 1 for present. For
        // example, a model with no stroke writes just 0 here and then goes straight to
        // strokeSizePercent.
        if (stroke == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            stroke.writeToParcel(parcel, flags);
        }

        parcel.writeFloat(this.strokeSizePercent);
        parcel.writeFloat(this.strokeOpacity);

        ColorGradient label = this.labelColor;
        if (label == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            label.writeToParcel(parcel, flags);
        }

        // labelSizePercent is written like the mutable floats even though it is final, so a reader
        // must pass it back through the constructor.
        parcel.writeFloat(this.labelSizePercent);
        parcel.writeFloat(this.labelOpacity);

        ColorGradient neon = this.neonColor;
        if (neon == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            neon.writeToParcel(parcel, flags);
        }

        parcel.writeFloat(this.neonOpacityPercent);
        parcel.writeFloat(this.neonAlphaPercent);

        TextHighlightModel highlight = this.highlightModel;
        // The highlight uses the same 0/1 flag scheme, and its own writeToParcel writes its
        // contents only when the flag is 1.
        if (highlight == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            highlight.writeToParcel(parcel, flags);
        }

        parcel.writeInt(this.angle);

        PresetModel preset = this.presetModel;
        // When present, the preset delegates to its own writeToParcel. Whatever it writes sits
        // between angle and deltaX, so its size affects where the reader finds the two offsets.
        if (preset == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            preset.writeToParcel(parcel, flags);
        }

        // The two offsets close the record, and textExtra is not written.
        parcel.writeFloat(this.deltaX);
        parcel.writeFloat(this.deltaY);
    }
}
