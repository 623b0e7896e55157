package unnamed

import android.view.View
import androidx.viewbinding.ViewBindings

/** The view with [id] under (or at) [rootView], or null, as a binding's lookup does. */
fun findChildViewById(id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)

fun View.hideAnimated() = ViewUtils2.gone(this)

fun View.showAnimated() = ViewUtils2.show(this)

fun View.visibleIf(visible: Boolean) = ViewUtils2.setVisible(this, visible)

fun View.show() = ViewUtils2.show(this)

fun View.hide() = ViewUtils2.gone(this)
