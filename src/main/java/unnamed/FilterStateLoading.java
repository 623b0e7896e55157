package unnamed;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;

/**
 * A lookup-table (LUT) filter: the 512x512 lookup image of the chosen filter, applied with an
 * intensity from 0 to 1 (full by default).
 */
public final class FilterStateLoading extends FilterState {
    public final int kind;
    public Bitmap lookupTable;

    public FilterStateLoading(int kind) {
        this.kind = kind;
    }

    public final void setBitmap(Bitmap bitmap) {
        this.lookupTable = bitmap;
    }

    public final Bitmap getBitmap() {
        return lookupTable;
    }

    public final float getProgress() {
        return intensity;
    }

    public final void applyIntensity(float value, Bitmap table) {
        this.intensity = value;
        this.lookupTable = table;
    }

    @Override
    public GPUImageFilter createGpuFilter() {
        GPUImageLookupFilter filter = new GPUImageLookupFilter(intensity);
        filter.setBitmap(lookupTable);
        return filter;
    }
}
