package unnamed

import android.content.Intent
import android.view.View
import com.calmedor.photoframe.ui.activities.base.view.BaseTemplateView

/**
 * What the background panel asks of the editor it belongs to: show a chosen colour, gradient or
 * pattern on the template ([onPatternSelected], [applyPattern]; save false only previews), open
 * or close the colour edit mode, download or unlock an online pattern category, open the mini
 * shop.
 */
interface EditPatternCallback : PatternSelectListener {
    val templateView: BaseTemplateView
    val editMode: View?
    val cropLauncher: androidx.activity.result.ActivityResultLauncher<Intent>

    fun onPatternSelected(pattern: PatternItem, save: Boolean)
    fun applyPattern(pattern: PatternItem, save: Boolean) = onPatternSelected(pattern, save)
    fun previewPattern(pattern: PatternItem, save: Boolean) = onPatternSelected(pattern, save)
    fun onOpenEditMode(open: Boolean)
    fun updateState(blurSelected: Boolean)
    fun setToolbarVisible(visible: Boolean)
    fun applyPatternRequest(request: PatternRequest)
    fun requestUnlock(request: PatternRequest)
    fun showUnlockDialog()
}
