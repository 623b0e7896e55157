/*
 * A value holder for a text sticker's drawing state: its model, laid-out lines, three float
 * metrics, four paints, a matrix and a path. equals, hashCode and toString compare, combine and
 * print all eleven fields in declaration order, in the manner of a Kotlin data class.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import com.xiaopo.flying.sticker.model.TextStickerModel;

import java.util.ArrayList;
import java.util.List;

public final class StickerTextDataSaved {

    public final TextStickerModel data;

    public final List lines;

    public final float textHeight;

    public final float textDescent;

    public final float lineSpacing;

    public final Paint labelPaint;

    public final Paint textPaint;

    public final Paint neonPaint;

    public final Paint strokePaint;

    public final Matrix bendMatrix;

    public final Path bendPath;

    public StickerTextDataSaved(TextStickerModel textStickerModel, ArrayList arrayList, float f, float f2, float f3, Paint paint, Paint paint2, Paint paint3, Paint paint4, Matrix matrix, Path path) {
        // Only lines is null-checked here. data may be null, and the other object fields are
        // stored unchecked.
        Intrinsics.checkNotNullParameter(arrayList, "lines");
        data = textStickerModel;
        lines = arrayList;
        textHeight = f;
        textDescent = f2;
        lineSpacing = f3;
        labelPaint = paint;
        textPaint = paint2;
        neonPaint = paint3;
        strokePaint = paint4;
        bendMatrix = matrix;
        bendPath = path;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StickerTextDataSaved)) {
            return false;
        }
        StickerTextDataSaved stickerTextDataSaved = (StickerTextDataSaved) obj;
        // Intrinsics.areEqual treats two nulls as equal, so a null data matches another null data.
        if (!Intrinsics.areEqual(data, stickerTextDataSaved.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(lines, stickerTextDataSaved.lines)) {
            return false;
        }
        // The floats are compared with Float.compare, so NaN equals NaN and 0.0f differs from
        // -0.0f, unlike with ==.
        if (Float.compare(textHeight, stickerTextDataSaved.textHeight) != 0) {
            return false;
        }
        if (Float.compare(textDescent, stickerTextDataSaved.textDescent) != 0) {
            return false;
        }
        if (Float.compare(lineSpacing, stickerTextDataSaved.lineSpacing) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(labelPaint, stickerTextDataSaved.labelPaint)) {
            return false;
        }
        if (!Intrinsics.areEqual(textPaint, stickerTextDataSaved.textPaint)) {
            return false;
        }
        if (!Intrinsics.areEqual(neonPaint, stickerTextDataSaved.neonPaint)) {
            return false;
        }
        if (!Intrinsics.areEqual(strokePaint, stickerTextDataSaved.strokePaint)) {
            return false;
        }
        if (!Intrinsics.areEqual(bendMatrix, stickerTextDataSaved.bendMatrix)) {
            return false;
        }
        if (!Intrinsics.areEqual(bendPath, stickerTextDataSaved.bendPath)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        TextStickerModel textStickerModel = data;
        // Fields fold in as result * 31 + fieldHash, starting from data's hash, which is 0 when
        // data is null. Example: with data null and a lines hash of 5, the first step gives 0 * 31
        // + 5 = 5, which is then multiplied by 31 before textHeight's hash is added.
        return bendPath.hashCode() + ((bendMatrix.hashCode() + ((strokePaint.hashCode() + ((neonPaint.hashCode() + ((textPaint.hashCode() + ((labelPaint.hashCode() + ((((lines.hashCode() + ((textStickerModel == null ? 0 : textStickerModel.hashCode()) * 31)) * 31 + Float.hashCode(textHeight)) * 31 + Float.hashCode(textDescent)) * 31 + Float.hashCode(lineSpacing)) * 31) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Prints each field by string concatenation, in declaration order, inside
        // StickerTextDataSaved(...).
        return "StickerTextDataSaved(data=" + data + ", lines=" + lines + ", textHeight=" + textHeight + ", textDescent=" + textDescent + ", lineSpacing=" + lineSpacing + ", labelPaint=" + labelPaint + ", textPaint=" + textPaint + ", neonPaint=" + neonPaint + ", strokePaint=" + strokePaint + ", bendMatrix=" + bendMatrix + ", bendPath=" + bendPath + ")";
    }
}
