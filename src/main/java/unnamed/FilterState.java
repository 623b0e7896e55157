package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * The filter chosen for a photo in the filter page. This base state is "no filter"; subclasses
 * carry a lookup table or an intensity. createGpuFilter builds the GPUImage filter that renders it.
 */
public class FilterState {
    public float intensity = 1.0F;

    public float getIntensity() {
        return intensity;
    }

    public GPUImageFilter createGpuFilter() {
        return new GPUImageFilter();
    }
}
