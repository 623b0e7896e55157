package unnamed

import com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity

/**
 * A sticker was selected (true) or the selection cleared (false): a selected sticker takes the
 * selection from the photos, so the photo actions close; a photo sticker (free style's photos, the
 * single photo) shows them.
 */
class StickerSelectAction(private val activity: BaseEditActivity<*, *>, private val kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(selected: Any?, sticker: Any?, flag: Any?): Any? {
        if (selected == true && sticker is FilterSticker) {
            activity.setBottomItemVisible(true)
        } else if (selected == true && sticker is CropOverlay) {
            activity.getTemplateView().clearSelections()
            if (activity.bottomItemView?.visibility == android.view.View.VISIBLE) {
                activity.setBottomItemVisible(false)
            }
        }
        return Unit
    }
}
