/*
 * Holds the adjust page's views for StyleAlignObserver, StyleAlignClickListener and
 * StyleAlignSeekListener: four case buttons, three alignment buttons, three sliders each paired
 * with a text showing its value, and a cover. No view is looked up here; every one is passed in.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.calmedor.photoframe.ui.view.RestrictedFocusabilityScrollView;

/** View binding of fragment_style_align (StyleAlignFragment). */
public final class StyleAlignBinding implements ViewBinding {
    /**
     * The page's top scroll view, reached only through getRoot.
     */
    private final RestrictedFocusabilityScrollView rootView;
    /**
     * StyleAlignObserver shows it while the model has a preset model.
     */
    public final FrameLayout flEnable;
    /**
     * Case buttons: None is NONE, Upper UPPER_CASE, First CAPITAL_FIRST_LETTER, Lower LOWER_CASE;
     * after the observer runs exactly one is selected.
     */
    public final AppCompatImageView imageAAFirst;
    public final AppCompatImageView imageAALower;
    public final AppCompatImageView imageAANone;
    public final AppCompatImageView imageAAUpper;
    /**
     * Alignment buttons for ALIGN_LEFT_CENTER, ALIGN_CENTER_CENTER and ALIGN_RIGHT_CENTER.
     */
    public final AppCompatImageView imageAlignCenter;
    public final AppCompatImageView imageAlignLeft;
    public final AppCompatImageView imageAlignRight;
    /**
     * Progress is the model's fraction times 100, rounded: 0.85 gives 85.
     */
    public final SeekBar seekBarLetterSpacing;
    public final SeekBar seekBarLineSpacing;
    public final SeekBar seekBarSize;
    /**
     * StyleAlignSeekListener writes the plain progress here on every change, including ones the
     * observer makes.
     */
    public final AppCompatTextView tvLetterSpacing;
    public final AppCompatTextView tvLineSpacing;
    public final AppCompatTextView tvSize;

    public StyleAlignBinding(RestrictedFocusabilityScrollView rootView, FrameLayout flEnable, AppCompatImageView imageAAFirst, AppCompatImageView imageAALower, AppCompatImageView imageAANone, AppCompatImageView imageAAUpper, AppCompatImageView imageAlignCenter, AppCompatImageView imageAlignLeft, AppCompatImageView imageAlignRight, SeekBar seekBarLetterSpacing, SeekBar seekBarLineSpacing, SeekBar seekBarSize, AppCompatTextView tvLetterSpacing, AppCompatTextView tvLineSpacing, AppCompatTextView tvSize) {
        this.rootView = rootView;
        this.flEnable = flEnable;
        this.imageAAFirst = imageAAFirst;
        this.imageAALower = imageAALower;
        this.imageAANone = imageAANone;
        this.imageAAUpper = imageAAUpper;
        this.imageAlignCenter = imageAlignCenter;
        this.imageAlignLeft = imageAlignLeft;
        this.imageAlignRight = imageAlignRight;
        this.seekBarLetterSpacing = seekBarLetterSpacing;
        this.seekBarLineSpacing = seekBarLineSpacing;
        this.seekBarSize = seekBarSize;
        this.tvLetterSpacing = tvLetterSpacing;
        this.tvLineSpacing = tvLineSpacing;
        this.tvSize = tvSize;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
