package unnamed;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * What a photo grid (AlbumDetailAdapter) reports: a tap on a photo, the delete mark of a selected
 * photo, the camera cell, and the long-press preview (start, move to another photo, release).
 * Only the tap must be handled.
 */
public interface AlbumListener {
    void onItemClick(String path);

    default void onDeleteClick(String path) {
    }

    default void onCameraClick() {
    }

    default void onLoadImage(AppCompatImageView view, String path) {
    }

    default void onPreviewImage(String path) {
    }

    default void onLoadFailed() {
    }

    default void onDismiss(AppCompatImageView view) {
    }
}
