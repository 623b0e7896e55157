package unnamed;

/** Told what happens to the stickers of a sticker view. Every method does nothing by default. */
public interface StickerOperationListener {
    default void onStickerAdded(CropOverlay sticker) {
    }

    default void onStickerClicked(CropOverlay sticker) {
    }

    default void onStickerDeleted(CropOverlay sticker) {
    }

    default void onStickerSelected(CropOverlay sticker) {
    }

    default void onStickerDeselected() {
    }

    default void onStickerEdit(CropOverlay sticker) {
    }

    default void onStickerFlipped(CropOverlay sticker) {
    }

    default void onStickerDoubleTapped(CropOverlay sticker) {
    }

    default void onStickerZoomStart(CropOverlay sticker) {
    }

    default void onStickerZoomEnd(CropOverlay sticker) {
    }
}
