/*
 * Holds the cover, name and count views of an album row for a RecyclerView, built from either of
 * two bindings. Both constructors fill the same fields. albumName and albumNumber are the same
 * objects as nameText and countText, so either name reaches the same view.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

/** A device-album row of AlbumAdapter (item_album): cover, name, photo count. */
public final class AlbumViewHolder extends RecyclerView.ViewHolder {
    public final ShapeableImageView albumImage;
    public final AppCompatTextView nameText;
    public final AppCompatTextView countText;
    public final View container;
    /** The same views under the names a template-album row (ChildAlbumAdapter kind 0) uses. */
    public final AppCompatTextView albumName;
    public final AppCompatTextView albumNumber;

    public AlbumViewHolder(ViewHolderBinder binding) {
        super(binding.getRoot());
        this.container = binding.container;
        // The generic binding's header, footer and badge are cast to concrete view types, so a
        // layout with other view types there fails with ClassCastException.
        this.albumImage = (ShapeableImageView) binding.header;
        this.nameText = (AppCompatTextView) binding.footer;
        this.countText = (AppCompatTextView) binding.badge;
        this.albumName = nameText;
        this.albumNumber = countText;
    }

    /** A template-album row (item_album_template). */
    public AlbumViewHolder(AlbumBinding binding) {
        super(binding.getRoot());
        this.container = binding.getRoot();
        this.albumImage = (ShapeableImageView) binding.ivAlbum;
        this.nameText = binding.tvAlbumName;
        this.countText = binding.tvAlbumNumber;
        this.albumName = nameText;
        this.albumNumber = countText;
    }
}
