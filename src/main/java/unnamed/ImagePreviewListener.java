package unnamed;

import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.File;

public final class ImagePreviewListener implements GestureListener {
    public final AlbumDetailAdapter owner;
    public final AlbumItem item;
    public final SquareViewHolder viewHolder;

    @Override
    public void onTouchEvent(MotionEvent motionEvent) {
        owner.listener.onTap();
    }

    @Override
    public void onPageSelected(int position) {
        if (this.owner.urlList.size() > position) {
            boolean empty = TextUtils.isEmpty(this.item.path);
            if (!empty && new File(this.item.path).length() != 0.0 && FontLoader2.isImageFile(this.item.path)) {
                this.owner.listener.onLoadImage(
                        (AppCompatImageView) this.viewHolder.binding.imageDetail,
                        this.item.path
                );
            } else {
                this.owner.listener.onLoadFailed();
            }
        }
    }

    @Override
    public void onPageScrolled(int offset) {
        if (this.owner.urlList.size() > offset) {
            boolean empty = TextUtils.isEmpty(this.item.path);
            if (!empty && new File(this.item.path).length() != 0.0 && FontLoader2.isImageFile(this.item.path)) {
                this.owner.listener.onPreviewImage(this.item.path);
            } else {
                this.owner.listener.onLoadFailed();
            }
        }
    }

    @Override
    public void onCancel() {
        this.owner.listener.onDismiss((AppCompatImageView) this.viewHolder.binding.imageDetail);
    }

    public ImagePreviewListener(AlbumDetailAdapter owner, AlbumItem item, SquareViewHolder viewHolder) {
        this.owner = owner;
        this.item = item;
        this.viewHolder = viewHolder;
    }
}
