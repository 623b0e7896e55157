package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs a photo for the blur background: scales it so its longer side is at most maxSize, then
 * runs three box-blur passes of the given radius (1 to 25, as the blur slider reports it) over
 * rows and columns, which comes close to a Gaussian blur. Works on the pixels in Java, so it needs
 * no GPU or RenderScript. Returns a new mutable bitmap; the source is not changed.
 */
public final class BlurBuilder {
    public Context context;
    public float maxSize = 800.0F;
    public int radius = 25;

    public final Bitmap blur(Bitmap source) {
        if (source == null) {
            return null;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        float scale = Math.min(1f, maxSize / Math.max(width, height));
        Bitmap input = scale < 1f
                ? Bitmap.createScaledBitmap(source, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true)
                : source;
        int w = input.getWidth();
        int h = input.getHeight();
        int[] pixels = new int[w * h];
        input.getPixels(pixels, 0, w, 0, 0, w, h);
        int r = Math.max(0, Math.min(25, radius));
        if (r > 0) {
            int[] buffer = new int[w * h];
            for (int pass = 0; pass < 3; pass++) {
                boxBlur(pixels, buffer, w, h, r, true);
                boxBlur(buffer, pixels, w, h, r, false);
            }
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        if (input != source) {
            input.recycle();
        }
        return out;
    }

    // One pass of a running-sum box blur along rows (horizontal) or columns, edges clamped.
    private static void boxBlur(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        int step = horizontal ? 1 : w;
        int window = 2 * r + 1;
        for (int line = 0; line < lines; line++) {
            int start = horizontal ? line * w : line;
            long a = 0, red = 0, green = 0, blue = 0;
            for (int i = -r; i <= r; i++) {
                int p = in[start + clamp(i, length) * step];
                a += p >>> 24;
                red += (p >> 16) & 0xFF;
                green += (p >> 8) & 0xFF;
                blue += p & 0xFF;
            }
            for (int i = 0; i < length; i++) {
                out[start + i * step] = (int) (a / window) << 24 | (int) (red / window) << 16
                        | (int) (green / window) << 8 | (int) (blue / window);
                int add = in[start + clamp(i + r + 1, length) * step];
                int drop = in[start + clamp(i - r, length) * step];
                a += (add >>> 24) - (drop >>> 24);
                red += ((add >> 16) & 0xFF) - ((drop >> 16) & 0xFF);
                green += ((add >> 8) & 0xFF) - ((drop >> 8) & 0xFF);
                blue += (add & 0xFF) - (drop & 0xFF);
            }
        }
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }
}
