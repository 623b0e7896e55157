/*
 * Pen tool with three looks chosen by styleType at construction: 1 is a glow with an outer blur, 2
 * is a neon with a white core paint plus a coloured secondary paint, and any other value gives an
 * inner blur. getToolType reports 0 as ALPHA, 1 as GLOW and everything else as NEON. Only style 2
 * overrides colour, size and stroke drawing; the other styles defer to PenStrokeTool for all
 * three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.BlurMaskFilter;
import android.graphics.MaskFilter;
import android.graphics.Paint;

public final class EffectBrush extends PenStrokeTool {

    public final int styleType;

    public EffectBrush(int type) {
        super();
        styleType = type;
        switch (type) {
        case 1: {
            Paint outerPaint = this.paint;
            MaskFilter outerBlur = new BlurMaskFilter(20f, BlurMaskFilter.Blur.OUTER);
            outerPaint.setMaskFilter(outerBlur);
            break;
        }
        case 2: {
            // The neon glow paint copies the inherited stroke width and colour at construction,
            // while the main paint becomes opaque white (-1 is 0xFFFFFFFF) and serves as the core.
            Paint paint = new Paint();
            this.secondaryPaint = paint;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(this.strokeWidth);
            paint.setColor(this.color);
            this.paint.setColor(-1);
            android.graphics.Paint neonPaint = this.paint;
            MaskFilter neonBlur = new BlurMaskFilter(50f, BlurMaskFilter.Blur.NORMAL);
            neonPaint.setMaskFilter(neonBlur);
            break;
        }
        default: {
            Paint innerPaint = this.paint;
            MaskFilter innerBlur = new BlurMaskFilter(20f, BlurMaskFilter.Blur.INNER);
            innerPaint.setMaskFilter(innerBlur);
        }
        }
    }

    @Override
    public final ToolType getToolType() {
        switch (styleType) {
        case 0: {
            return ToolType.ALPHA;
        }
        case 1: {
            return ToolType.GLOW;
        }
        }
        return ToolType.NEON;
    }

    @Override
    public final void setColor(int newColor) {
        switch (styleType) {
        case 2: {
            // selectedColor is always recorded; color and the paints change only when mode is 1,
            // and the core paint stays white.
            this.selectedColor = newColor;
            if (this.mode == 1) {
                this.color = newColor;
                this.color = newColor;
                this.paint.setColor(-1);
                Paint glowPaint = this.secondaryPaint;
                if (glowPaint != null) {
                    glowPaint.setColor(newColor);
                }
            }
            break;
        }
        default: {
            super.setColor(newColor);
        }
        }
    }

    @Override
    public final void setSize(float newWidth) {
        switch (styleType) {
        case 2: {
            this.sizePercent = newWidth;
            if (this.mode == 1) {
                // The width is the size percent, capped at 100, times maxStrokeWidth, with
                // minStrokeWidth as the floor: 50 with max 40 and min 2 gives 20, and 150 gives
                // 40.
                float deltaWidth = Math.max(this.minStrokeWidth,Math.min(newWidth,100f)/100 * maxStrokeWidth);
                this.strokeWidth = deltaWidth;
                this.paint.setStrokeWidth(deltaWidth);
                android.graphics.Paint blurRadius = this.paint;
                // The core's solid blur radius equals the stroke width, while the glow is three
                // times as wide with eight times the blur: width 20 gives a glow 60 wide blurred
                // by 160.
                BlurMaskFilter newBlur = new BlurMaskFilter(strokeWidth,BlurMaskFilter.Blur.SOLID);
                blurRadius.setMaskFilter(newBlur);
                Paint glowPaint = this.secondaryPaint;
                if (glowPaint != null) {
                    glowPaint.setStrokeWidth(strokeWidth * 3);
                }
                if (glowPaint != null) {
                    MaskFilter blurMask = new BlurMaskFilter(strokeWidth * 8,BlurMaskFilter.Blur.NORMAL);
                    glowPaint.setMaskFilter(blurMask);
                }
            }
            break;
        }
        default: {
            super.setSize(newWidth);
        }
        }
    }

    /**
     * For style 2, the paints take the recorded point's width and colour only for the duration of
     * stroke.invoke(). They are then rebuilt from the current strokeWidth and color, so later
     * drawing uses the brush's present settings. For example, a recorded width of 10 draws with a
     * glow 30 wide blurred by 80. The core paint's colour is not changed for each stroke.
     */
    @Override
    public final void drawStroke(Stroke pointsInfo, PathDrawingTask stroke) {
        switch (styleType) {
        case 2: {
            Intrinsics.checkNotNullParameter(pointsInfo, "pointsInfo");
            Paint glowPaint = this.secondaryPaint;
            float pointWidth = pointsInfo.width;
            if (glowPaint != null) {
                glowPaint.setStrokeWidth(3 * pointWidth);
                glowPaint.setColor(pointsInfo.color);
                MaskFilter glowBlur = new BlurMaskFilter(8 * pointWidth * 1.0F,BlurMaskFilter.Blur.NORMAL);
                glowPaint.setMaskFilter(glowBlur);
            }
            Paint paint = this.paint;
            paint.setStrokeWidth(pointWidth);
            BlurMaskFilter.Blur solid = BlurMaskFilter.Blur.SOLID;
            BlurMaskFilter pointBlur = new BlurMaskFilter(pointWidth,solid);
            paint.setMaskFilter(pointBlur);
            stroke.invoke();
            BlurMaskFilter restoredBlur;
            paint.setStrokeWidth(strokeWidth);
            restoredBlur = new BlurMaskFilter(strokeWidth,solid);
            paint.setMaskFilter(restoredBlur);
            if (glowPaint != null) {
                glowPaint.setStrokeWidth(strokeWidth * 3);
                glowPaint.setColor(color);
                MaskFilter glowBlur = new BlurMaskFilter(strokeWidth * 8 * 1.0F,BlurMaskFilter.Blur.NORMAL);
                glowPaint.setMaskFilter(glowBlur);
            }
            break;
        }
        default: {
            super.drawStroke(pointsInfo, stroke);
        }
        }
    }
}
