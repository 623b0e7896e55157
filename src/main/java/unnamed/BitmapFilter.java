package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import com.vn.ralralor.entities.FilterInputSource;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;

/**
 * Renders one bitmap through one GPUImage filter (OpenGL ES 2, off screen). getResult is null
 * until apply() has run, and stays null when the device cannot render (no OpenGL ES 2, as under
 * the JVM test runner).
 */
public final class BitmapFilter {
    public final Context context;
    public Bitmap input;
    public GPUImageFilter filter;
    public Bitmap result;

    public BitmapFilter(Context context) {
        this.context = context;
    }

    public final void setInput(Bitmap input) {
        this.input = input;
    }

    public final void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    public final void apply() {
        if (input == null || filter == null) {
            return;
        }
        try {
            GPUImage gpuImage = new GPUImage(context);
            gpuImage.setImage(input);
            gpuImage.setFilter(filter);
            result = gpuImage.getBitmapWithFilterApplied();
        } catch (RuntimeException | LinkageError e) {
            result = null;
        }
    }

    public final Bitmap getResult() {
        return result;
    }

    /**
     * The GPUImage filter for a photo's choices: its filter, then each changed adjustment, in one
     * group (a plain GPUImageFilter when nothing is chosen).
     */
    public static GPUImageFilter filterFor(FilterInputSource source) {
        List<GPUImageFilter> filters = new ArrayList<>();
        FilterState state = source.getFilterState();
        if (state != null && state.getClass() != FilterState.class) {
            filters.add(state.createGpuFilter());
        }
        for (AdjustState adjust : source.changedAdjustments()) {
            filters.add(adjust.createGpuFilter());
        }
        if (filters.isEmpty()) {
            return new GPUImageFilter();
        }
        return filters.size() == 1 ? filters.get(0) : new GPUImageFilterGroup(filters);
    }
}
