/*
 * Paints a single color swatch: a border rectangle filled with borderColor, a pattern drawable
 * inset within it, and the color drawn on top of that pattern. onSizeChanged computes both
 * rectangles from the view size minus padding, and the setters for either color trigger a redraw.
 */
package com.calmedor.photoframe.collage.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.AlphaPatternDrawable;

public class ColorPanelView extends View {
    public AlphaPatternDrawable alphaPatternDrawable;
    public int borderColor = -9539986;
    public Paint borderPaint;
    public RectF borderRect;
    public RectF colorRect;
    public Paint colorPaint;
    public int color = -16777216;
    /**
     * Screen density read at construction; it scales the pattern's tile size.
     */
    public float density = 1.0f;

    public ColorPanelView(Context context) {
        this(context, null);
    }

    public ColorPanelView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public ColorPanelView(Context context, AttributeSet attr, int defaultStyle) {
        super(context, attr, defaultStyle);
        initPaints();
    }

    public final void initPaints() {
        this.borderPaint = new Paint();
        this.colorPaint = new Paint();
        this.density = getContext().getResources().getDisplayMetrics().density;
    }

    public final void updateAlphaPatternBounds() {
        // Insets by 1 px on every side, so a 1 px ring of the border fill stays visible; a 100x40
        // view without padding gives a border of 0,0,100,40 and a color area of 1,1,99,39.
        this.colorRect = new RectF(((float) 1) + this.borderRect.left, ((float) 1) + this.borderRect.top, this.borderRect.right - ((float) 1), this.borderRect.bottom - ((float) 1));
        // The tile size is 5 dp, which is 10 px at density 2.
        this.alphaPatternDrawable = new AlphaPatternDrawable((int) (5.0f * this.density));
        this.alphaPatternDrawable.setBounds(Math.round(this.colorRect.left), Math.round(this.colorRect.top), Math.round(this.colorRect.right), Math.round(this.colorRect.bottom));
    }

    public int getBorderColor() {
        return this.borderColor;
    }

    public int getColor() {
        return this.color;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The drawing order matters: border first, then pattern, then color, so the color covers
        // the pattern and a translucent color lets the pattern show through.
        RectF rect = this.colorRect;
        this.borderPaint.setColor(this.borderColor);
        canvas.drawRect(this.borderRect, this.borderPaint);
        if (this.alphaPatternDrawable != null) {
            this.alphaPatternDrawable.draw(canvas);
        }
        this.colorPaint.setColor(this.color);
        canvas.drawRect(rect, this.colorPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the spec sizes whatever their mode, so the view fills whatever size its parent
        // offers.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The rectangles exist only after the first size change, and onDraw depends on them.
        this.borderRect = new RectF();
        this.borderRect.left = (float) getPaddingLeft();
        this.borderRect.right = (float) (w - getPaddingRight());
        this.borderRect.top = (float) getPaddingTop();
        this.borderRect.bottom = (float) (h - getPaddingBottom());
        updateAlphaPatternBounds();
    }

    public void setBorderColor(int newBorderColor) {
        this.borderColor = newBorderColor;
        invalidate();
    }

    public void setColor(int newColor) {
        this.color = newColor;
        invalidate();
    }
}
