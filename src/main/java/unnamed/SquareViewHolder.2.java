package unnamed;

import com.calmedor.photoframe.ui.view.SquareLayout;

public final class SquareViewHolder extends androidx.recyclerview.widget.n {

    public final AlbumDetailAdapter adapter;
    public static final int viewType;

    public SquareViewHolder(final AlbumDetailAdapter adapter, final ItemCameraBinding itemCameraBinding) {
        super((SquareLayout) itemCameraBinding.root);
        this.adapter = adapter;
    }


    static {
        viewType = 0;
    }
}
