/*
 * Holds one TextPaint preset to text size 10, plus a static ThreadLocal shared by all instances.
 */
package unnamed;

import android.text.TextPaint;

public final class TextPaintHolder implements TextMeasureCache {

    public final TextPaint textPaint = new TextPaint();
    public static final ThreadLocal threadLocal = new ThreadLocal<>();

    public TextPaintHolder() {
        textPaint.setTextSize(10.0f);
    }
}
