package unnamed;

import com.ortiz.touchview.OnTouchImageViewListener;

/** A slide-show page being zoomed or panned: tells the adapter's listener its position. */
public final class SlideTouchHandler implements OnTouchImageViewListener {
    public final ChildAlbumAdapter adapter;
    public final SlideViewHolder holder;

    public SlideTouchHandler(ChildAlbumAdapter adapter, SlideViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onMove() {
        if (adapter.listener != null) {
            adapter.listener.onItemClick(holder.getBindingAdapterPosition());
        }
    }
}
