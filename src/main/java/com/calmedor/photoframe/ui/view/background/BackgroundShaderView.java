/*
 * Fills the whole view with one bitmap repeated in both directions. setBitmap wraps the bitmap in
 * a tiling shader on the paint and requests a redraw, and onDraw paints a single rectangle the
 * size of the view with that paint.
 */
package com.calmedor.photoframe.ui.view.background;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public final class BackgroundShaderView extends View {
    public Bitmap bitmap;
    public final Paint paint;

    public BackgroundShaderView(Context context) {
        this(context, null, 0);
    }

    public BackgroundShaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BackgroundShaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.paint = new Paint(1);
    }

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    public final void setBitmap(Bitmap value) {
        Shader s;
        Bitmap b = value;
        this.bitmap = (Bitmap)b;
        // On null only the field changes; the paint keeps whatever shader it already had.
        if (b != null) {
            s = (Shader)(new BitmapShader(b, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
            this.paint.setShader(s);
        }

        this.invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Tiles start at the view's top-left corner and repeat to its current width and height.
        canvas.drawRect(0.0F, 0.0F, (float)this.getWidth(), (float)this.getHeight(), this.paint);
    }
}
