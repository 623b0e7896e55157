/*
 * A Fragment showing an intensity SeekBar, a reset button and eight option views, each obtained
 * lazily through an indexed EditorViewSupplier. onViewCreated attaches AdjustSeekBarListener to
 * the SeekBar and a separately indexed ClickListener2 to each clickable view, then performs a
 * click on the none option. applyState shows a ProgressAnimator's progress on the SeekBar and
 * hides the reset button when that animator is at its target. selectOption leaves exactly one
 * option view selected.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import com.vn.ralralor.entities.FilterInputSource;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adjust tool fragment: filter controls
 */
public final class AdjustFragment extends Fragment {
    /**
     * Holds the last animator passed to applyState and stays null until the first call.
     */
    public ProgressAnimator currentItem;
    public FilterInputSource inputSource;
    public final Lazy resetButton;
    public final Lazy sliderOptionView;
    public final Lazy intensitySeekBar;
    public final Lazy optionNoneView;
    public final Lazy optionAView;
    public final Lazy optionBView;
    public final Lazy optionCView;
    public final Lazy optionDView;
    public final Lazy optionEView;
    public final Lazy optionFView;
    public final Lazy optionGView;
    public static final int DEFAULT_TAB = 0;
    public Action bindingHelper;

    public AdjustFragment() {
        // Supplier indexes do not follow field order: optionGView takes 1 while the others run 0
        // and 2 to 10, so keep each field paired with its index when editing.
        this.resetButton = LazyKt.lazy(new EditorViewSupplier(this, 0));
        this.sliderOptionView = LazyKt.lazy(new EditorViewSupplier(this, 2));
        this.intensitySeekBar = LazyKt.lazy(new EditorViewSupplier(this, 3));
        this.optionNoneView = LazyKt.lazy(new EditorViewSupplier(this, 4));
        this.optionAView = LazyKt.lazy(new EditorViewSupplier(this, 5));
        this.optionBView = LazyKt.lazy(new EditorViewSupplier(this, 6));
        this.optionCView = LazyKt.lazy(new EditorViewSupplier(this, 7));
        this.optionDView = LazyKt.lazy(new EditorViewSupplier(this, 8));
        this.optionEView = LazyKt.lazy(new EditorViewSupplier(this, 9));
        this.optionFView = LazyKt.lazy(new EditorViewSupplier(this, 10));
        this.optionGView = LazyKt.lazy(new EditorViewSupplier(this, 1));
        this.inputSource = new FilterInputSource();
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates through the context's inflater rather than the one passed in and does not
        // attach to container, because the fragment host attaches the returned view.
        return LayoutInflater.from(getContext()).inflate(LayoutIds.fragment_adjust, container, false);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The first getValue runs the supplier and caches its result, and later calls reuse that
        // value.
        final SeekBar intensity = (SeekBar)this.intensitySeekBar.getValue();
        AdjustSeekBarListener changeListener = new AdjustSeekBarListener(this);

        intensity.setOnSeekBarChangeListener(changeListener);
        final ImageView resetBtn = (ImageView)this.resetButton.getValue();

        // ClickListener2 indexes are 0 for reset, 1 for none, and 2 to 8 for options A to G.
        resetBtn.setOnClickListener(new ClickListener2(this, 0));

        // Kept in a local because the same view gets the default click at the end.
        final Lazy optionNone = this.optionNoneView;
        ((View)optionNone.getValue()).setOnClickListener(new ClickListener2(this, 1));

        ((View)this.optionAView.getValue()).setOnClickListener(new ClickListener2(this, 2));
        ((View)this.optionBView.getValue()).setOnClickListener(new ClickListener2(this, 3));
        ((View)this.optionCView.getValue()).setOnClickListener(new ClickListener2(this, 4));
        ((View)this.optionDView.getValue()).setOnClickListener(new ClickListener2(this, 5));
        ((View)this.optionEView.getValue()).setOnClickListener(new ClickListener2(this, 6));
        ((View)this.optionFView.getValue()).setOnClickListener(new ClickListener2(this, 7));
        ((View)this.optionGView.getValue()).setOnClickListener(new ClickListener2(this, 8));

        // select the first option by default
        ((View)optionNone.getValue())
                .performClick();

    }

    public final void applyState(final ProgressAnimator animator) {
        this.currentItem = animator;
        final Lazy intensity = this.intensitySeekBar;
        final SeekBar intensitySeek = (SeekBar)intensity.getValue();
        // setProgress may invoke the change listener with fromUser false, so AdjustSeekBarListener
        // can run during this call.
        intensitySeek.setProgress(animator.progress);
        final ImageView resetView = (ImageView)this.resetButton.getValue();

        boolean isAtTarget;
        if(this.currentItem != null && this.currentItem.isAtTarget()) {
            isAtTarget = true;
        }
        else {
            isAtTarget = false;
        }

        // INVISIBLE rather than GONE keeps the button's space in the layout, so nearby views do
        // not shift when it toggles.
        resetView.setVisibility((isAtTarget ? View.INVISIBLE : View.VISIBLE));
    }

    /**
     * Clears all eight option views, then selects the given one; a view from outside this set
     * leaves no option selected.
     */
    public final void selectOption(final View view) {
        ((View)this.optionNoneView.getValue()).setSelected(false);
        ((View)this.optionAView.getValue()).setSelected(false);
        ((View)this.optionBView.getValue()).setSelected(false);
        ((View)this.optionCView.getValue()).setSelected(false);
        ((View)this.optionDView.getValue()).setSelected(false);
        ((View)this.optionEView.getValue()).setSelected(false);
        ((View)this.optionFView.getValue()).setSelected(false);
        ((View)this.optionGView.getValue()).setSelected(false);
        view.setSelected(true);
    }
}
