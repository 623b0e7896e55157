/*
 * Keeps a glitter row's views, read from its binding once when the holder is built: the outer box,
 * the triangle image and the glitter thumbnail, so binding a row needs no view lookups.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

/** A glitter of the brush panel (ChildAlbumAdapter kind 3, item_brush_glitter). */
public final class GlitterViewHolder extends RecyclerView.ViewHolder {
    public final View selectionView;
    public final View indicator;
    public final ShapeableImageView image;

    public GlitterViewHolder(GlitterBinding binding) {
        super(binding.getRoot());
        this.selectionView = binding.arlRoot;
        this.indicator = binding.imageTriangle;
        this.image = binding.imageGlitter;
    }
}
