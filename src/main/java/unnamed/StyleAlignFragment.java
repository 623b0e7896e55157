/*
 * Fragment for a text style panel with text-case buttons, alignment buttons and three sliders for
 * size, letter spacing and line spacing. createBinding inflates the layout and builds a
 * StyleAlignBinding, failing fast if any required view is absent. Observers follow the shared
 * StickerCanvas's text-added and text-changed events, and each button and slider gets a listener
 * given this fragment and a mode number. The reset methods clear the selection state within one
 * button group.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.ui.view.RestrictedFocusabilityScrollView;
import androidx.viewbinding.ViewBindings;

public final class StyleAlignFragment extends BaseFragment2<StyleAlignViewModel, StyleAlignBinding> {
    public static final int DEFAULT_POSITION = 0;

    @Override
    public final androidx.viewbinding.ViewBinding createBinding() {
        // The layout is inflated without a parent and is not attached; its root must be a
        // RestrictedFocusabilityScrollView, since it is cast to that type for the binding.
        View v = this.getLayoutInflater().inflate(R.layout.fragment_style_align, null, false);
        // i always holds the ID being looked up at that moment, so when a lookup returns null,
        // control falls through to the error with that view's resource name.
        int i = R.id.barrier;
        // The barrier, llAlign and the three title views must exist, but they are not passed to
        // the binding; only the other found views reach its constructor.
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(v, R.id.barrier);
        if (barrier != null) {
            // Each lookup runs only if the previous view was found, so the first missing view in
            // this order is the one reported.
            i = R.id.flEnable;
            FrameLayout flEnable = (FrameLayout) ViewBindings.findChildViewById(v, R.id.flEnable);
            if (flEnable != null) {
                i = R.id.imageAAFirst;
                AppCompatImageView imageAAFirst = (AppCompatImageView) ViewBindings.findChildViewById(v, R.id.imageAAFirst);
                if (imageAAFirst != null) {
                    i = R.id.imageAALower;
                    AppCompatImageView imageAALower = (AppCompatImageView) ViewBindings.findChildViewById(v, R.id.imageAALower);
                    if (imageAALower != null) {
                        i = R.id.imageAANone;
                        AppCompatImageView imageAANone = (AppCompatImageView) ViewBindings.findChildViewById(v, R.id.imageAANone);
                        if (imageAANone != null) {
                            i = R.id.imageAAUpper;
                            AppCompatImageView imageAAUpper = (AppCompatImageView) ViewBindings.findChildViewById(v, R.id.imageAAUpper);
                            if (imageAAUpper != null) {
                                i = R.id.imageAlignCenter;
                                AppCompatImageView imageAlignCenter = (AppCompatImageView) ViewBindings.findChildViewById(v, R.id.imageAlignCenter);
                                if (imageAlignCenter != null) {
                                    i = R.id.imageAlignLeft;
                                    AppCompatImageView imageAlignLeft = (AppCompatImageView) ViewBindings.findChildViewById(v, R.id.imageAlignLeft);
                                    if (imageAlignLeft != null) {
                                        i = R.id.imageAlignRight;
                                        AppCompatImageView imageAlignRight = (AppCompatImageView) ViewBindings.findChildViewById(v, R.id.imageAlignRight);
                                        if (imageAlignRight != null) {
                                            i = R.id.llAlign;
                                            LinearLayout llAlign = (LinearLayout) ViewBindings.findChildViewById(v, R.id.llAlign);
                                            if (llAlign != null) {
                                                i = R.id.seekBarLetterSpacing;
                                                SeekBar seekBarLetterSpacing = (SeekBar) ViewBindings.findChildViewById(v, R.id.seekBarLetterSpacing);
                                                if (seekBarLetterSpacing != null) {
                                                    i = R.id.seekBarLineSpacing;
                                                    SeekBar seekBarLineSpacing = (SeekBar) ViewBindings.findChildViewById(v, R.id.seekBarLineSpacing);
                                                    if (seekBarLineSpacing != null) {
                                                        i = R.id.seekBarSize;
                                                        SeekBar seekBarSize = (SeekBar) ViewBindings.findChildViewById(v, R.id.seekBarSize);
                                                        if (seekBarSize != null) {
                                                            i = R.id.tvLetterSpacing;
                                                            AppCompatTextView tvLetterSpacing = (AppCompatTextView) ViewBindings.findChildViewById(v, R.id.tvLetterSpacing);
                                                            if (tvLetterSpacing != null) {
                                                                i = R.id.tvLineSpacing;
                                                                AppCompatTextView tvLineSpacing = (AppCompatTextView) ViewBindings.findChildViewById(v, R.id.tvLineSpacing);
                                                                if (tvLineSpacing != null) {
                                                                    i = R.id.tvSize;
                                                                    AppCompatTextView tvSize = (AppCompatTextView) ViewBindings.findChildViewById(v, R.id.tvSize);
                                                                    if (tvSize != null) {
                                                                        i = R.id.tvTitleLetter;
                                                                        AppCompatTextView tvTitleLetter = (AppCompatTextView) ViewBindings.findChildViewById(v, R.id.tvTitleLetter);
                                                                        if (tvTitleLetter != null) {
                                                                            i = R.id.tvTitleLine;
                                                                            AppCompatTextView tvTitleLine = (AppCompatTextView) ViewBindings.findChildViewById(v, R.id.tvTitleLine);
                                                                            if (tvTitleLine != null) {
                                                                                i = R.id.tvTitleSize;
                                                                                AppCompatTextView tvTitleSize = (AppCompatTextView) ViewBindings.findChildViewById(v, R.id.tvTitleSize);
                                                                                if (tvTitleSize != null) {
                                                                                    // The argument order must match StyleAlignBinding's
                                                                                    // parameters; swapping two views of the same type
                                                                                    // would still compile but bind them to the wrong
                                                                                    // fields.
                                                                                    return new StyleAlignBinding((RestrictedFocusabilityScrollView) v, flEnable, imageAAFirst, imageAALower, imageAANone, imageAAUpper, imageAlignCenter, imageAlignLeft, imageAlignRight, seekBarLetterSpacing, seekBarLineSpacing, seekBarSize, tvLetterSpacing, tvLineSpacing, tvSize);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the saved ID into a name of the form package:type/entry for the
        // message, and it throws Resources.NotFoundException if the ID is unknown.
        String name = v.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final Class getViewModelClass() {
        return StyleAlignViewModel.class;
    }

    @Override
    public final void onSetupObservers() {
        // Base observers are set up before this fragment adds its own.
        super.onSetupObservers();
        // Skipped entirely when the fragment is not attached to a context.
        if (this.getContext() != null) {
            // stickerCanvas is read separately for each event; if the canvas or that event's
            // LiveData is null, the observer is not added.
            StickerCanvas viewModel = stickerCanvas;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData textState = viewModel.textAddedEvent;
                if (textState != null) {
                    // Binding to the view lifecycle owner lets LiveData drop the observer when the
                    // fragment's view is destroyed, so a recreated view does not register twice;
                    // StyleAlignObserver mode 0 follows textAddedEvent.
                    textState.observe(this.getViewLifecycleOwner(), new ObserverWrapper(5, new StyleAlignObserver(this, 0)));
                }
            }
            StickerCanvas currentViewModel = stickerCanvas;
            if (currentViewModel != null) {
                androidx.lifecycle.MutableLiveData styleState = currentViewModel.textChangedEvent;
                if (styleState != null) {
                    // Mode 1 of the same observer type follows textChangedEvent, wrapped in the
                    // same way.
                    styleState.observe(this.getViewLifecycleOwner(), new ObserverWrapper(5, new StyleAlignObserver(this, 1)));
                }
            }
        }
    }

    /**
     * Click listeners differ only in their number: 0 to 3 go to the case buttons None, Upper,
     * First and Lower, and 4 to 6 to the alignment buttons Left, Center and Right. Setting a click
     * listener on flEnable also makes it clickable, so taps on it are consumed there.
     */
    @Override
    public final void onSetupListeners() {
        ((StyleAlignBinding)this.getBinding()).imageAANone.setOnClickListener((View.OnClickListener)(new StyleAlignClickListener(this, 0)));
        ((StyleAlignBinding)this.getBinding()).imageAAUpper.setOnClickListener((View.OnClickListener)(new StyleAlignClickListener(this, 1)));
        ((StyleAlignBinding)this.getBinding()).imageAAFirst.setOnClickListener((View.OnClickListener)(new StyleAlignClickListener(this, 2)));
        ((StyleAlignBinding)this.getBinding()).imageAALower.setOnClickListener((View.OnClickListener)(new StyleAlignClickListener(this, 3)));
        ((StyleAlignBinding)this.getBinding()).imageAlignLeft.setOnClickListener((View.OnClickListener)(new StyleAlignClickListener(this, 4)));
        ((StyleAlignBinding)this.getBinding()).imageAlignCenter.setOnClickListener((View.OnClickListener)(new StyleAlignClickListener(this, 5)));
        ((StyleAlignBinding)this.getBinding()).imageAlignRight.setOnClickListener((View.OnClickListener)(new StyleAlignClickListener(this, 6)));
        // Slider mode 0 goes to size, 1 to letter spacing and 2 to line spacing; the local seekBar
        // variable is reused for each.
        SeekBar seekBar = ((StyleAlignBinding)this.getBinding()).seekBarSize;
        seekBar.setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener)(new StyleAlignSeekListener(this, 0)));
        seekBar = ((StyleAlignBinding)this.getBinding()).seekBarLetterSpacing;
        seekBar.setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener)(new StyleAlignSeekListener(this, 1)));
        seekBar = ((StyleAlignBinding)this.getBinding()).seekBarLineSpacing;
        seekBar.setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener)(new StyleAlignSeekListener(this, 2)));
        ((StyleAlignBinding)this.getBinding()).flEnable.setOnClickListener((View.OnClickListener)(new NoOpClickListener(6)));
    }

    @Override
    public final RecyclerView getRecyclerView() {
        // This layout's binding holds no RecyclerView, so none is supplied.
        return null;
    }

    @Override
    public final ContentLoadingProgressBar getProgressBar() {
        // No progress bar exists in this layout either.
        return null;
    }

    /**
     * Deselects all four case buttons, including None, so a caller can then select exactly one and
     * keep the group single-choice.
     */
    public final void resetTextCaseButtons() {
        ((StyleAlignBinding)this.getBinding()).imageAAFirst.setSelected(false);
        ((StyleAlignBinding)this.getBinding()).imageAALower.setSelected(false);
        ((StyleAlignBinding)this.getBinding()).imageAANone.setSelected(false);
        ((StyleAlignBinding)this.getBinding()).imageAAUpper.setSelected(false);
    }

    /**
     * Deselects only the three alignment buttons; the case buttons and the sliders are left
     * untouched.
     */
    public final void resetAlignButtons() {
        ((StyleAlignBinding)this.getBinding()).imageAlignCenter.setSelected(false);
        ((StyleAlignBinding)this.getBinding()).imageAlignLeft.setSelected(false);
        ((StyleAlignBinding)this.getBinding()).imageAlignRight.setSelected(false);
    }
}
