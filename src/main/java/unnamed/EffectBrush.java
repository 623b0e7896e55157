package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.MaskFilter;
import android.graphics.Paint;

/**
 * Pen variant chosen by styleType: 0 inner blur (ALPHA), 1 outer blur (GLOW), 2 neon with a
 * separate glow paint. Other values build like 0 but report NEON.
 */
public final class EffectBrush extends PenStrokeTool {

    public final int styleType;

    public EffectBrush(int type) {
        super();
        styleType = type;
        switch (type) {
        case 1: {
            Paint outerPaint = this.strokePaint;
            MaskFilter outerBlur = new BlurMaskFilter(20f, BlurMaskFilter.Blur.OUTER);
            outerPaint.setMaskFilter(outerBlur);
            break;
        }
        case 2: {
            // Neon draws two layers: glowPaint in the base color, and strokePaint forced to white
            // (-1) as the core.
            Paint paint = new Paint();
            this.glowPaint = paint;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(this.width);
            paint.setColor(this.baseColor);
            this.strokePaint.setColor(-1);
            android.graphics.Paint neonPaint = this.strokePaint;
            MaskFilter neonBlur = new BlurMaskFilter(50f, BlurMaskFilter.Blur.NORMAL);
            neonPaint.setMaskFilter(neonBlur);
            break;
        }
        default: {
            Paint innerPaint = this.strokePaint;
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
            // The color is always recorded, but the neon paints change only while state is 1.
            this.color = newColor;
            if (this.state == 1) {
                this.baseColor = newColor;
                this.color = newColor;
                this.strokePaint.setColor(-1);
                Paint glowPaint = this.glowPaint;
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
    public final void setWidth(float newWidth) {
        switch (styleType) {
        case 2: {
            this.rawWidth = newWidth;
            if (this.state == 1) {
                // Maps rawWidth 0 to 100 onto 0 to maxWidth, capped at 100 and floored at
                // minWidth. For example, 50 with a maxWidth of 40 gives 20, if minWidth is 20 or
                // less.
                float deltaWidth = Math.max(this.minWidth,Math.min(newWidth,100f)/100 * maxWidth);
                this.width = deltaWidth;
                this.strokePaint.setStrokeWidth(deltaWidth);
                android.graphics.Paint blurRadius = this.strokePaint;
                BlurMaskFilter newBlur = new BlurMaskFilter(width,BlurMaskFilter.Blur.SOLID);
                blurRadius.setMaskFilter(newBlur);
                Paint glowPaint = this.glowPaint;
                if (glowPaint != null) {
                    // The glow is three times the core width, and its blur radius is eight times
                    // the core width.
                    glowPaint.setStrokeWidth(width * 3);
                }
                Paint glowBlur = this.glowPaint;
                if (glowBlur != null) {
                    MaskFilter blurMask = new BlurMaskFilter(width * 8,BlurMaskFilter.Blur.NORMAL);
                    glowBlur.setMaskFilter(blurMask);
                }
            }
            break;
        }
        default: {
            super.setWidth(newWidth);
        }
        }
    }

    @Override
    public final void drawStrokeInfo(Stroke pointsInfo, PathDrawingTask stroke) {
        switch (styleType) {
        case 2: {
            Intrinsics.checkNotNullParameter("pointsInfo", pointsInfo);
            Paint glowPaint = this.glowPaint;
            // Uses this stroke's own width and color only for this draw. The brush's current width
            // and base color are restored afterwards, so later strokes keep the live settings.
            float strokeWidth = pointsInfo.width;
            if (glowPaint != null) {
                glowPaint.setStrokeWidth(3 * strokeWidth);
                glowPaint.setColor(pointsInfo.color);
                MaskFilter glowBlur = new BlurMaskFilter(8 * strokeWidth * 1.0F,BlurMaskFilter.Blur.NORMAL);
                glowPaint.setMaskFilter(glowBlur);
            }
            Paint paint = this.strokePaint;
            paint.setStrokeWidth(strokeWidth);
            BlurMaskFilter.Blur solid = BlurMaskFilter.Blur.SOLID;
            BlurMaskFilter pointBlur = new BlurMaskFilter(strokeWidth,solid);
            paint.setMaskFilter(pointBlur);
            // Must run between the override above and the restore below.
            stroke.draw();
            BlurMaskFilter restoredBlur;
            paint.setStrokeWidth(width);
            restoredBlur = new BlurMaskFilter(width,solid);
            paint.setMaskFilter(restoredBlur);
            Paint glowPaint2 = this.glowPaint;
            if (glowPaint2 != null) {
                glowPaint2.setStrokeWidth(width * 3);
                glowPaint2.setColor(baseColor);
                MaskFilter glowBlur = new BlurMaskFilter(width * 8 * 1.0F,BlurMaskFilter.Blur.NORMAL);
                glowPaint2.setMaskFilter(glowBlur);
            }
            break;
        }
        default: {
            super.drawStrokeInfo(pointsInfo, stroke);
        }
        }
    }
}
