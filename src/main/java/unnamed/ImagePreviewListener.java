/*
 * Connects gestures and page events on one album item's image view to the adapter's listener. Page
 * selection and page scrolling first require the index to be below urlList's size. They then
 * require the item's path to name a non-empty file whose bounds decode as an image, and if so they
 * ask the listener to load or preview it. If the path check fails, they call onLoadFailed instead.
 * A touch forwards the path as a click, and cancel asks the listener to dismiss the image view.
 */
package unnamed;

import android.graphics.BitmapFactory;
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
        owner.listener.onItemClick(this.item.path);
    }

    @Override
    public void onPageSelected(int position) {
        // An index at or past the list size is ignored without calling onLoadFailed; for example,
        // with size 3, position 3 does nothing.
        if (this.owner.urlList.size() > position) {
            boolean empty = TextUtils.isEmpty(this.item.path);
            // isEmpty runs first, so a null or empty path never reaches new File. File.length
            // returns 0 for a file that does not exist, so missing files are rejected as well.
            if (!empty && new File(this.item.path).length() != 0.0 && isImageFile(this.item.path)) {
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
            if (!empty && new File(this.item.path).length() != 0.0 && isImageFile(this.item.path)) {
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

    /** True when the file decodes as an image (its bounds can be read). */
    static boolean isImageFile(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the image header, so no bitmap is allocated. When decoding
        // fails, outWidth and outHeight stay non-positive and the check returns false.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options.outWidth > 0 && options.outHeight > 0;
    }

    public ImagePreviewListener(AlbumDetailAdapter owner, AlbumItem item, SquareViewHolder viewHolder) {
        this.owner = owner;
        this.item = item;
        this.viewHolder = viewHolder;
    }
}
