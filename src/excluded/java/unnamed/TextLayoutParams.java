/*
 * Holds the text layout settings a paint is laid out with: the paint, the text direction, the
 * break strategy and the hyphenation frequency. It can be built from those four values or copied
 * from a platform PrecomputedText.Params. equals and hashCode compare the paint's measurable
 * attributes rather than paint identity, so two params built from different but equally set-up
 * paints are equal. Checks that depend on the Android version choose the locale list or the single
 * locale, and skip break strategy and hyphenation before API 23.
 */
package unnamed;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutParams
{
    public final TextPaint paint;
    public final TextDirectionHeuristic textDirection;
    public final int breakStrategy;
    public final int hyphenationFrequency;

    public TextLayoutParams(final TextPaint paint, final TextDirectionHeuristic direction, final int breakStrategy, final int hyphenationFrequency) {
        // On API 29 and later this also runs the platform params builder with the same settings;
        // the fields below are set from the arguments on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            TextApiHelper.buildParams(TextApiHelper.newParamsBuilder(paint).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).setTextDirection(direction));
        }
        this.paint = paint;
        this.textDirection = direction;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }

    /**
     * Copies the four settings out of an existing platform params object.
     */
    public TextLayoutParams(final PrecomputedText.Params params) {
        this.paint = params.getTextPaint();
        this.textDirection = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TextLayoutParams)) {
            return false;
        }
        final TextLayoutParams params = (TextLayoutParams)o;
        boolean equal = true;
        // Before API 23 break strategy and hyphenation frequency are not compared. Example: on API
        // 23+, equal paints with break strategies 0 and 1 make equals return false.
        if (Build.VERSION.SDK_INT >= 23 && (this.breakStrategy != params.breakStrategy || this.hyphenationFrequency != params.hyphenationFrequency)) {
            equal = false;
        }
        // Compares the paint by value, attribute by attribute; font feature settings use
        // TextUtils.equals, so two null settings count as equal.
        if (equal && this.paint.getTextSize() == params.paint.getTextSize() && this.paint.getTextScaleX() == params.paint.getTextScaleX() && this.paint.getTextSkewX() == params.paint.getTextSkewX() && this.paint.getLetterSpacing() == params.paint.getLetterSpacing() && TextUtils.equals(this.paint.getFontFeatureSettings(), params.paint.getFontFeatureSettings()) && this.paint.getFlags() == params.paint.getFlags() && this.paint.isElegantTextHeight() == params.paint.isElegantTextHeight()) {
            // From API 24 the whole locale list is compared; earlier versions compare the single
            // text locale.
            if (Build.VERSION.SDK_INT >= 24) {
                if (!ObjectCompare.areEqual(params.paint.getTextLocales(), this.paint.getTextLocales())) {
                    return false;
                }
            }
            else if (!this.paint.getTextLocale().equals(params.paint.getTextLocale())) {
                return false;
            }
            // Typefaces are compared null-safely, while text direction is compared by reference.
            if (((this.paint.getTypeface() == null) ? (params.paint.getTypeface() == null) : this.paint.getTypeface().equals(params.paint.getTypeface())) && this.textDirection == params.textDirection) {
                return equal;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Both branches hash the same values except for the locale field, which matches the
        // version choice in equals.
        if (Build.VERSION.SDK_INT >= 24) {
            return Objects.hash(this.paint.getTextSize(), this.paint.getTextScaleX(), this.paint.getTextSkewX(), this.paint.getLetterSpacing(), this.paint.getFlags(), this.paint.getTextLocales(), this.paint.getTypeface(), this.paint.isElegantTextHeight(), this.textDirection, this.breakStrategy, this.hyphenationFrequency);
        }
        return Objects.hash(this.paint.getTextSize(), this.paint.getTextScaleX(), this.paint.getTextSkewX(), this.paint.getLetterSpacing(), this.paint.getFlags(), this.paint.getTextLocale(), this.paint.getTypeface(), this.paint.isElegantTextHeight(), this.textDirection, this.breakStrategy, this.hyphenationFrequency);
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("{");
        builder.append("textSize=" + this.paint.getTextSize());
        builder.append(", textScaleX=" + this.paint.getTextScaleX());
        builder.append(", textSkewX=" + this.paint.getTextSkewX());
        builder.append(", letterSpacing=" + this.paint.getLetterSpacing());
        builder.append(", elegantTextHeight=" + this.paint.isElegantTextHeight());
        if (Build.VERSION.SDK_INT >= 24) {
            builder.append(", textLocale=" + this.paint.getTextLocales());
        }
        else {
            builder.append(", textLocale=" + this.paint.getTextLocale());
        }
        builder.append(", typeface=" + this.paint.getTypeface());
        // Font variation settings are printed from API 26, though equals does not compare them.
        if (Build.VERSION.SDK_INT >= 26) {
            builder.append(", variationSettings=" + this.paint.getFontVariationSettings());
        }
        builder.append(", textDir=" + this.textDirection);
        builder.append(", breakStrategy=" + this.breakStrategy);
        builder.append(", hyphenationFrequency=" + this.hyphenationFrequency);
        builder.append("}");
        return builder.toString();
    }
}
