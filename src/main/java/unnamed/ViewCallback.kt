package unnamed

import com.calmedor.photoframe.ui.view.template.TemplateLibView

/**
 * A callback of one value, told apart by type. 21: the template panel's layouts arrived
 * (TemplateViewModel.templates): the list is shown, and the icons asked for before it came are
 * selected in it now and handed on as a chosen layout (their callers were answered already, with no layout);
 * an empty list keeps them for the next one.
 */
class ViewCallback(private val type: Int, private val target: Any) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            21 -> {
                val view = target as TemplateLibView
                view.adapter.items.clear()
                view.adapter.items.addAll(value as List<*>)
                view.adapter.selected = null
                view.adapter.notifyDataSetChanged()
                while (view.items.isNotEmpty() && view.pendingRequests.isNotEmpty()) {
                    val (iconName, isSvg) = view.pendingRequests.poll()!!
                    view.loadIcon(iconName, isSvg) { item, position -> view.callbackSelected?.invoke(item, position) }
                }
            }
            else -> throw IllegalStateException("ViewCallback type $type is not in the build yet")
        }
    }
}
