package unnamed

import com.calmedor.photoframe.ui.view.template.TemplateLibView

/** The template panel's adapter reports a tapped layout by position: handed on to callbackSelected. */
class TemplateItemCallback(private val view: TemplateLibView, private val type: Int) : (Any?, Any?) -> Unit {
    override fun invoke(position: Any?, fromUser: Any?) {
        val index = position as Int
        view.callbackSelected?.invoke(view.adapter.items[index], index)
    }
}
