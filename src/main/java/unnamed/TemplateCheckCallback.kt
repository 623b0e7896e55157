package unnamed

import com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * On return to the editor: the template's photos (paths) are checked; when one of them is gone
 * from the device (deleted meanwhile) [missing] is set and the editor closes.
 */
class TemplateCheckCallback(
    private val activity: BaseEditActivity<*, *>,
    private val missing: Ref.BooleanRef,
    private val kind: Int
) : ValueCallback {
    override fun invoke(value: Any?): Any {
        val paths = value as? List<*> ?: return Unit
        for (path in paths) {
            if (path is String && path.startsWith("/") && !File(path).exists()) {
                missing.element = true
            }
        }
        return Unit
    }
}
