/*
 * Holds the GPUImageView attribute id array and the position of each attribute within that array.
 */
package unnamed;

import com.calmedor.photoframe.R;

public abstract class GpuImageViewAttrs {
    public static final int GPUImageView_gpuimage_show_loading = 0;
    public static final int GPUImageView_gpuimage_surface_type = 1;
    public static final int[] GPUImageView = {R.attr.gpuimage_show_loading, R.attr.gpuimage_surface_type};
}
