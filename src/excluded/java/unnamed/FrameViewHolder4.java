/*
 * Holds one ChildAlbumAdapter row. The binding's FrameLayout root becomes the item view, and the
 * binding and adapter stay reachable from the holder.
 */
package unnamed;

import android.widget.FrameLayout;

public final class FrameViewHolder4 extends androidx.recyclerview.widget.n {
    public final TattooBinding binding;
    public final ChildAlbumAdapter owner;
    public FrameViewHolder4(ChildAlbumAdapter owner, TattooBinding binding) {
            super((FrameLayout)binding.root);
            this.owner = owner;
            this.binding = binding;
     }
}
