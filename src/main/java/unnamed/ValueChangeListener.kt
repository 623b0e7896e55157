package unnamed

import android.app.Application
import android.view.View

/** Makes a view's view model on its first use (lazy). 1: the template panel's (TemplateLibView). */
class ValueChangeListener(private val type: Int, private val target: Any) : () -> TemplateViewModel {
    override fun invoke(): TemplateViewModel = TemplateViewModel((target as View).context.applicationContext as Application)
}
