package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

// Top-level helpers as BorderLibView imports them, each handing on to the shared helper.

/** Shows the view, fading it in. */
fun animateVisibility(view: View) = view.animateVisibility(true)

/** VISIBLE when visible, else GONE. */
fun setVisibleState(view: View, visible: Boolean) = ViewUtils2.setVisible(view, visible)

/** GONE. */
fun setHidden(view: View) = ViewUtils2.setGone(view)

fun disableChangeAnimations(recyclerView: RecyclerView) = UiUtils.disableChangeAnimations(recyclerView)

fun parseColorSafe(colorString: String?): Int = AppUtils.parseColorSafe(colorString)
