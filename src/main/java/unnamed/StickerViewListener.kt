/*
 * Forwards the sticker view's operation callbacks to the editor: each event goes to one of the
 * four given callbacks, with selection also showing the border and icons and a flip redrawing the
 * template.
 */
package unnamed

import com.calmedor.photoframe.ui.activities.base.view.BaseTemplateView

/** The template's sticker view: edit, delete, select and flip go to the editor's callbacks. */
class StickerViewListener(
    private val templateView: BaseTemplateView,
    private val onEdit: ValueCallback,
    private val onDelete: ValueCallback,
    private val onSelect: Function3<Any?, Any?, Any?, Any?>,
    private val onFlip: ValueCallback
) : StickerOperationListener {
    override fun onStickerEdit(sticker: CropOverlay) {
        onEdit.invoke(sticker)
    }

    override fun onStickerDeleted(sticker: CropOverlay) {
        onDelete.invoke(sticker)
    }

    override fun onStickerSelected(sticker: CropOverlay) {
        templateView.sView?.setShowBorderAndIcons(true, true)
        // The arguments are selected, sticker and a flag that stays false here.
        onSelect.invoke(true, sticker, false)
    }

    override fun onStickerDeselected() {
        // StickerSelectAction acts only on true, so there it changes nothing.
        onSelect.invoke(false, null, false)
    }

    override fun onStickerFlipped(sticker: CropOverlay) {
        onFlip.invoke(sticker)
        // Redraws once the flip callback has run.
        templateView.invalidate()
    }
}
