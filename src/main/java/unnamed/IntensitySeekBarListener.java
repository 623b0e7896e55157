package unnamed;

import android.widget.SeekBar;

/**
 * The intensity seek bar of the filter page: the label follows the bar while dragging; on release
 * the intensity (progress / 100) goes into the current filter state, which is handed on again with
 * the selected filter. (TaggedSeekBarListener type 8 does the same; it joins the build with the
 * editors whose seek bars it also serves.)
 */
public final class IntensitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final Lut3dFilterFragment fragment;

    public IntensitySeekBarListener(Lut3dFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fragment.intensityValueView != null) {
            fragment.intensityValueView.setText(String.valueOf(progress));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        FilterState state = fragment.filterState;
        if (!(state instanceof FilterStateIntensity || state instanceof FilterStateLoading)) {
            return;
        }
        state.intensity = seekBar.getProgress() / 100f;
        if (fragment.filterRenderer != null) {
            FilterAdapter adapter = fragment.filterAdapter;
            fragment.filterRenderer.invoke(state, adapter != null ? adapter.selectedFilter : null);
        }
    }
}
