/*
 * Acts on a border panel by a mode fixed at construction. In nonzero modes the current default
 * border is written back through its setter and the reset control refreshed before the border
 * reaches the selection callback.
 */
package unnamed

import android.view.View
import com.calmedor.photoframe.ui.view.background.BorderLibView

/**
 * Click listener for [BorderLibView]: mode 0 hides the view, any other mode
 * reapplies the selected border and notifies the listener.
 */
class BorderClickListener(
    private val view: BorderLibView,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> view.setVisibility(View.GONE)
            else -> {
                // With no default border the click does nothing, and the callback is not called.
                val border = view.defaultBorder
                if (border != null) {
                    view.setDefaultBorder(
                        border.getInner(),
                        border.getOuter(),
                        border.getCorner(),
                        border.getBorder()
                    )
                    view.updateResetEnabled()
                    val listener = view.onChangeBorderListener
                    if (listener != null) {
                        // The listener must be a BorderSelectionHolder; any other type throws
                        // ClassCastException here.
                        val holder = listener as BorderSelectionHolder
                        val onBorderSelected = holder.onBorderSelected
                        onBorderSelected?.invoke(border)
                    }
                }
            }
        }
    }
}
