package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;

import com.vn.ralralor.entities.FilterInputSource;

/**
 * A copy of one sticker of a sticker view, to save or restore it: its label, picture source,
 * matrix (and the scale it gives), local bounds, border colour and width (photo stickers only),
 * its kind, and its text state (text stickers only).
 */
public final class StickerSnapshot {
    public final String label;
    public final FilterInputSource source;
    public final Matrix matrix;
    public final RectF bounds;
    public final Integer color;
    public final Float strokeWidth;
    /** A photo sticker (FilterSticker), which the user zooms. */
    public final boolean zoomable;
    /** A drawable sticker (pack sticker or frame decoration). */
    public final boolean builtIn;
    public final StickerTextDataSaved textData;
    public final LayoutTextStickerInfo presetTextData;
    public final float scale;

    public StickerSnapshot(String label, FilterInputSource source, Matrix matrix, RectF bounds, Integer color, Float strokeWidth,
                           boolean zoomable, boolean builtIn, StickerTextDataSaved textData, LayoutTextStickerInfo presetTextData) {
        this.label = label;
        this.source = source;
        this.matrix = matrix;
        this.bounds = bounds;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.zoomable = zoomable;
        this.builtIn = builtIn;
        this.textData = textData;
        this.presetTextData = presetTextData;
        float[] values = new float[9];
        matrix.getValues(values);
        this.scale = (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }
}
