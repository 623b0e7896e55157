package unnamed

import android.view.View
import androidx.viewbinding.ViewBindings

/** Binding lookups with the id first: a view with this id inside root (root itself included), or null. */
object BindingUtils {
    @JvmStatic
    fun findChildViewById(id: Int, root: View): View? = ViewBindings.findChildViewById(root, id)
}
