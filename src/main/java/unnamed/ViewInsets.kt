package unnamed

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Keeps a view clear of the system bars by padding it with their insets. */
object ViewInsets {
    /**
     * Pads view by the system bars' insets, on top of its own padding: mask 2 leaves out the top
     * (a view at the bottom), mask 3 pads only the top (a header), any other mask pads all sides.
     * insets, if given, is told of each change.
     */
    @JvmStatic
    fun applySystemInsets(view: View, insets: ((WindowInsetsCompat) -> Unit)?, mask: Int) {
        val left = view.paddingLeft
        val top = view.paddingTop
        val right = view.paddingRight
        val bottom = view.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
            val bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            when (mask) {
                2 -> v.setPadding(left + bars.left, top, right + bars.right, bottom + bars.bottom)
                3 -> v.setPadding(left, top + bars.top, right, bottom)
                else -> v.setPadding(left + bars.left, top + bars.top, right + bars.right, bottom + bars.bottom)
            }
            insets?.invoke(windowInsets)
            windowInsets
        }
    }
}
