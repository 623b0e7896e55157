/*
 * Holds one photo adjustment as a slider clamped to 0..100, where the midpoint 50 means unchanged,
 * and builds a GPUImage filter from it on demand. The adjust page's slider listener writes through
 * setProgress and labels the value as progress minus getMaxProgress, so 0..100 reads as -50..50.
 */
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

/**
 * One adjustment of a photo (brightness, contrast, ...) as a slider from 0 to 100 with 50 as
 * "unchanged". createGpuFilter maps the slider onto the GPUImage filter of that adjustment.
 */
public final class AdjustState extends ProgressAnimator {
    public enum Kind { BRIGHTNESS, CONTRAST, SATURATION, SHARPNESS, TEMPERATURE, HUE, EXPOSURE, VIGNETTE }

    public final Kind kind;

    public AdjustState(Kind kind) {
        super(null);
        this.kind = kind;
    }

    /** The slider value that leaves the photo unchanged. */
    @Override
    public int getMaxProgress() {
        // This is the neutral midpoint, not the upper bound: the adjust slider subtracts it for
        // its label, so progress 75 shows as 25.
        return 50;
    }

    @Override
    public void setProgress(int i) {
        // Clamps any input into 0..100, so 130 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, i));
    }

    /**
     * Builds a new filter from the current progress on each call, so it must be called again after
     * the slider moves.
     */
    public GPUImageFilter createGpuFilter() {
        switch (kind) {
            case BRIGHTNESS:
                return new GPUImageBrightnessFilter(lerp(-0.3f, 0.3f, progress));
            case CONTRAST:
                return new GPUImageContrastFilter(lerp(0.5f, 1.5f, progress));
            case SATURATION:
                return new GPUImageSaturationFilter(lerp(0f, 2f, progress));
            case SHARPNESS:
                return new GPUImageSharpenFilter(lerp(-2f, 2f, progress));
            case TEMPERATURE:
                return new GPUImageWhiteBalanceFilter(lerp(4000f, 6000f, progress), 0f);
            case HUE:
                return new GPUImageHueFilter(lerp(-90f, 90f, progress));
            case EXPOSURE:
                return new GPUImageExposureFilter(lerp(-1f, 1f, progress));
            // Only VIGNETTE reaches this branch; its start value runs from 1 down to 0.3, the
            // opposite direction from the other ranges.
            default:
                GPUImageVignetteFilter vignette = new GPUImageVignetteFilter();
                vignette.setVignetteStart(lerp(1f, 0.3f, progress));
                return vignette;
        }
    }
}
