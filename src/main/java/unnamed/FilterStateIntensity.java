package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;

/**
 * A filter without a lookup image, given in filters.json as "value;style": style 1 is a sepia
 * tone, any other style takes the colour out (towards grey). value (0-100) is the strength the
 * filter was made with; intensity (0-1) is what the seek bar sets.
 */
public final class FilterStateIntensity extends FilterState {
    public final int value;
    public final int style;

    public FilterStateIntensity(int value, float intensity, int style) {
        this.value = value;
        this.intensity = intensity;
        this.style = style;
    }

    @Override
    public GPUImageFilter createGpuFilter() {
        float strength = value / 100f * intensity * 2f;
        if (style == 1) {
            return new GPUImageSepiaToneFilter(Math.min(2f, strength));
        }
        return new GPUImageSaturationFilter(Math.max(0f, 1f - Math.min(1f, strength)));
    }
}
