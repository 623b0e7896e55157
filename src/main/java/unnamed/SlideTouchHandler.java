package unnamed;

import android.view.View;

import com.ortiz.touchview.OnTouchImageViewListener;

/**
 * A slide-show page's touches (it listens for its page image's taps itself): a tap tells the
 * adapter's listener its position (the viewer shows or hides its bars); a zoom or pan step (also the
 * first fit) leaves them as they are.
 */
public final class SlideTouchHandler implements OnTouchImageViewListener, View.OnClickListener {
    public final ChildAlbumAdapter adapter;
    public final SlideViewHolder holder;

    public SlideTouchHandler(ChildAlbumAdapter adapter, SlideViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
        holder.touchImage.setOnClickListener(this);
    }

    @Override
    public void onMove() {
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onItemClick(holder.getBindingAdapterPosition());
        }
    }
}
