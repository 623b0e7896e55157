package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * The slider of the adjust page: a drag moves the current adjustment and its value label (shown
 * as -50..50 around "unchanged"); on release the reset button shows unless the adjustment is back
 * at "unchanged", and bindingHelper hears of the change. (TaggedSeekBarListener type 7 does the
 * same; it joins the build with the editors whose seek bars it also serves.)
 */
public final class AdjustSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final AdjustFragment fragment;

    public AdjustSeekBarListener(AdjustFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        ProgressAnimator item = fragment.currentItem;
        if (item == null) {
            return;
        }
        if (fromUser) {
            item.setProgress(progress);
        }
        ((TextView) fragment.sliderOptionView.getValue()).setText(String.valueOf(item.progress - item.getMaxProgress()));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        ProgressAnimator item = fragment.currentItem;
        ((ImageView) fragment.resetButton.getValue()).setVisibility(item != null && item.isAtTarget() ? View.INVISIBLE : View.VISIBLE);
        if (fragment.bindingHelper != null) {
            fragment.bindingHelper.invoke();
        }
    }
}
