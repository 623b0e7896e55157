/*
 * Static helpers that pass break strategy, hyphenation frequency and compound drawable tint list
 * and mode straight to the TextView methods of the same names. Those TextView methods were added
 * in Android API level 23, so callers must check the API level before using them.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.TextView;

/**
 * Abstract with only static members, so the class is not meant to be instantiated.
 */
public abstract class TextViewHelper {

    public static int getBreakStrategy(TextView textView) {
        return textView.getBreakStrategy();
    }

    public static void setBreakStrategy(TextView textView, int strategy) {
        textView.setBreakStrategy(strategy);
    }

    public static int getHyphenationFrequency(TextView textView) {
        return textView.getHyphenationFrequency();
    }

    public static void setHyphenationFrequency(TextView textView, int strategy) {
        textView.setHyphenationFrequency(strategy);
    }

    /**
     * A null list is passed on unchanged to TextView.
     */
    public static void setCompoundDrawableTintList(TextView textView, ColorStateList
            csl) {
        textView.setCompoundDrawableTintList(csl);
    }

    public static ColorStateList getCompoundDrawableTintList(TextView textView) {
        return textView.getCompoundDrawableTintList();
    }

    public static void setCompoundDrawableTintMode(TextView textView,
            PorterDuff.Mode mode) {
        textView.setCompoundDrawableTintMode(mode);
    }

    public static PorterDuff.Mode getCompoundDrawableTintMode(TextView textView) {
        return textView.getCompoundDrawableTintMode();
    }
}
