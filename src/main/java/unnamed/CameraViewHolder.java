/*
 * Holds the camera cell of the photo grid, using the binding's SquareLayout root as its item view
 * and keeping a reference to the adapter that created it.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.calmedor.photoframe.ui.view.SquareLayout;

/** The camera cell of AlbumDetailAdapter's photo grid (its view type 1). */
public final class CameraViewHolder extends RecyclerView.ViewHolder {

    public final AlbumDetailAdapter adapter;
    public static final int viewType;

    public CameraViewHolder(final AlbumDetailAdapter adapter, final ItemCameraBinding itemCameraBinding) {
        super((SquareLayout) itemCameraBinding.root);
        this.adapter = adapter;
    }


    static {
        viewType = 0;
    }
}
