package unnamed

import com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity

/**
 * The editor base's no-argument steps, one per kind: 2 the banner came in (the space kept for it
 * goes), 3 the layout panel's back, 4 the text editor's first opening, 6 the filter panel closed.
 */
class EditActivityAction(private val activity: BaseEditActivity<*, *>, private val kind: Int) : Action {
    override fun invoke(): Any {
        when (kind) {
            2 -> ViewUtils2.hide(activity.barrierAdsLayout, false, 0L, 0, null, 15)
            3 -> {
                activity.layoutView?.let { ViewUtils2.hide(it, false, 0L, 0, null, 15) }
                activity.getTemplateView().setColorPickerMode(0, false)
                activity.getTemplateView().clearSelections()
                activity.getTemplateView().setEditMode(0)
                activity.setToolbarVisible(true)
            }
            4 -> {
                // The text editor is made once and shown in the big function container.
                val fragment = TextEditorFragment()
                TextEditorFragment.instance = fragment
                activity.supportFragmentManager.beginTransaction()
                    .add(activity.functionBigId, fragment, "sa4")
                    .commitAllowingStateLoss()
                activity.setToolbarVisible(false)
                activity.getTemplateView().setEditMode(1)
            }
            else -> activity.hideCropPanel()
        }
        return Unit
    }
}
