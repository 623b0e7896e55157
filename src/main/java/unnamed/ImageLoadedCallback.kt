package unnamed

import android.graphics.Bitmap
import com.calmedor.photoframe.R
import com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity
import com.calmedor.photoframe.ui.activities.edit.collage.CollageActivity

/**
 * A photo chosen in the editor, loaded: kind 0 (free style) adds it as a photo sticker with the
 * layout's border colour, kind 1 puts it in the template (in the selected piece when [isReplace]);
 * [isAdd] in the collage adds it to the grid.
 */
class ImageLoadedCallback(
    private val activity: BaseEditActivity<*, *>,
    private val isReplace: Boolean,
    private val isAdd: Boolean,
    private val color: Int,
    private val path: String,
    private val kind: Int
) : ValueCallback {
    override fun invoke(value: Any?): Any {
        activity.hideProgressBar()
        val bitmap = value as Bitmap?
        if (bitmap == null) {
            ToastUtils.show(activity, R.string.msg_photo_has_problem, 2)
            return Unit
        }
        if (kind == 0) {
            activity.getTemplateView().addBitmapSticker(bitmap, path, color, null)
        } else if (isAdd && activity is CollageActivity) {
            activity.addToGrid(bitmap, path)
        } else {
            activity.getTemplateView().addImage(bitmap, path, isReplace, null)
        }
        activity.selectPhotoViewModel?.setSelectedPaths(listOf(path))
        return Unit
    }
}
