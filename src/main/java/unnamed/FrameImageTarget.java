package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Puts a hot frame's picture into its cell, unless the cell was rebound to another url meanwhile;
 * a failed load shows the cell's error state.
 */
public final class FrameImageTarget extends CustomTarget<Bitmap> {
    public final String url;
    public final FrameViewHolder3 holder;

    public FrameImageTarget(String url, FrameViewHolder3 holder, int kind) {
        this.url = url;
        this.holder = holder;
    }

    private boolean current() {
        return url != null && url.equals(holder.imageView.getTag());
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        if (current()) {
            holder.imageView.setImageBitmap(resource);
        }
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        if (current()) {
            ViewUtils2.hide(holder.contentView);
            ViewUtils2.show(holder.errorView);
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
