package unnamed

import com.calmedor.photoframe.ui.view.template.TemplateLibView

/** Hands the layout the template panel selected for an icon name (and its position) to the caller. */
class IconSelectListener(
    private val view: TemplateLibView,
    private val callback: (Any?, Int) -> Unit,
    private val type: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(item: Any?, position: Any?) {
        callback(item, position as Int)
    }
}
