/*
 * Blurs a bitmap for drawing, choosing the path by canvas type. applyFilter records the bitmap
 * into a RenderNode and attaches a blur RenderEffect with mirrored edges. drawOn draws that node
 * on a hardware-accelerated canvas; on a software canvas it blurs the bitmap itself with a
 * RenderScriptBlur made on first use and draws it with that blur's paint. radius and the last
 * bitmap size are shared between the calls, so applyFilter should run before drawOn for the node
 * to hold the current picture.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;

public final class RenderNodeBlurFilter implements BitmapEffect {
    /**
     * Must be set before drawOn first takes the software path, because RenderScriptBlur is built
     * from it there.
     */
    public Context context;

    public float radius;
    public final RenderNode renderNode;
    /**
     * Starting at 0, these make the first non-empty bitmap always set the node's position.
     */
    public int lastWidth;
    public int lastHeight;

    public RenderScriptBlur renderScriptBlur;

    public RenderNodeBlurFilter() {
        this.radius = 1.0f;
        this.renderNode = TextMeasurer.createRenderNode();
    }

    @Override
    public final Bitmap.Config getConfig() {
        return Bitmap.Config.ARGB_8888;
    }

    @Override
    public final void init() {

    }

    @Override
    public final void cleanup() {

    }

    @Override
    public final void drawOn(final Canvas canvas, final Bitmap bitmap) {
        if (!canvas.isHardwareAccelerated()) {
            if (this.renderScriptBlur == null) {
                this.renderScriptBlur = new RenderScriptBlur(this.context);
            }
            RenderScriptBlur renderScriptBlur = this.renderScriptBlur;
            renderScriptBlur.applyFilter(bitmap, this.radius);
            // The bitmap is blurred in place and drawn at the canvas origin with the blur's paint.
            canvas.drawBitmap(bitmap, (float) 0, (float) 0, renderScriptBlur.paint);
        } else {
            canvas.drawRenderNode(this.renderNode);
        }
    }

    /**
     * The software blur is released only if a software canvas ever caused it to be made.
     */
    @Override
    public final void destroy() {
        this.renderNode.discardDisplayList();
        RenderScriptBlur renderScriptBlur = this.renderScriptBlur;
        if (renderScriptBlur != null) {
            renderScriptBlur.destroy();
        }
    }

    @Override
    public final Bitmap applyFilter(
            final Bitmap bitmap,
            final float radius) {
        this.radius = radius;
        // The node is repositioned only when the size changes; two 200x100 bitmaps in a row reuse
        // the same bounds.
        if (bitmap.getHeight() != this.lastHeight || bitmap.getWidth() != this.lastWidth) {
            RenderNode renderNode = this.renderNode;
            this.lastHeight = bitmap.getHeight();
            this.lastWidth = bitmap.getWidth();
            PlatformCompat.setRenderNodePosition(renderNode, this.lastWidth, this.lastHeight);
        }

        Canvas canvas = renderNode.beginRecording();
        canvas.drawBitmap(bitmap, (float) 0, (float) 0, null);
        renderNode.endRecording();
        // The blur lives on the node, not in the bitmap; the returned bitmap is the same object,
        // unchanged.
        RenderEffect renderEffectBlur = RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.MIRROR);
        RenderEffectCompat.setRenderEffect(this.renderNode, renderEffectBlur);

        return bitmap;
    }
}
