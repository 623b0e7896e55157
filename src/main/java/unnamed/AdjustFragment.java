package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.vn.ralralor.entities.FilterInputSource;

/**
 * Adjust tool fragment: filter controls
 */
public final class AdjustFragment extends androidx.fragment.app.b {
    public ProgressAnimator currentItem;
    public FilterInputSource inputSource;
    public final LazyValue resetButton;
    public final LazyValue sliderOptionView;
    public final LazyValue intensitySeekBar;
    public final LazyValue optionNoneView;
    public final LazyValue optionAView;
    public final LazyValue optionBView;
    public final LazyValue optionCView;
    public final LazyValue optionDView;
    public final LazyValue optionEView;
    public final LazyValue optionFView;
    public final LazyValue optionGView;
    public static final int DEFAULT_TAB = 0;
    public Action bindingHelper;

    public AdjustFragment() {
        this.resetButton = new LazyValue(new EditorViewSupplier(this, 0));
        this.sliderOptionView = new LazyValue(new EditorViewSupplier(this, 2));
        this.intensitySeekBar = new LazyValue(new EditorViewSupplier(this, 3));
        this.optionNoneView = new LazyValue(new EditorViewSupplier(this, 4));
        this.optionAView = new LazyValue(new EditorViewSupplier(this, 5));
        this.optionBView = new LazyValue(new EditorViewSupplier(this, 6));
        this.optionCView = new LazyValue(new EditorViewSupplier(this, 7));
        this.optionDView = new LazyValue(new EditorViewSupplier(this, 8));
        this.optionEView = new LazyValue(new EditorViewSupplier(this, 9));
        this.optionFView = new LazyValue(new EditorViewSupplier(this, 10));
        this.optionGView = new LazyValue(new EditorViewSupplier(this, 1));
        this.inputSource = new FilterInputSource();
    }

    @Override
    public final View D(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.g("inflater", inflater);
        return LayoutInflater.from(n()).inflate(LayoutIds.fragment_adjust, container, false);
    }

    @Override
    public final void N(final View view) {
        Intrinsics.g("view", view);
        final SeekBar intensity = (SeekBar)this.intensitySeekBar.getValue();
        TaggedSeekBarListener changeListener = new TaggedSeekBarListener(7, this);

        intensity.setOnSeekBarChangeListener(changeListener);
        final ImageView resetBtn = (ImageView)this.resetButton.getValue();

        resetBtn.setOnClickListener(new ClickListener2(this, 0));

        final LazyValue optionNone = this.optionNoneView;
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
        final LazyValue intensity = this.intensitySeekBar;
        final SeekBar intensitySeek = (SeekBar)intensity.getValue();
        intensitySeek.setProgress(animator.progress);
        final ImageView resetView = (ImageView)this.resetButton.getValue();

        boolean isAtTarget;
        if(this.currentItem != null && this.currentItem.isAtTarget()) {
            isAtTarget = true;
        }
        else {
            isAtTarget = false;
        }

        resetView.setVisibility((isAtTarget ? 4 : 0));
    }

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
