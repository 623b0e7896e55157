package unnamed

import com.calmedor.photoframe.ui.view.background.BorderLibView

/**
 * The border page's colour list (a CollageAdapter): mode 0 a colour was picked, handed to the
 * editor; mode 1 the selected colour's position, scrolled to.
 */
class CollageListener(private val view: BorderLibView, private val mode: Int) : ValueCallback {
    override fun invoke(value: Any?): Any? {
        if (mode == 0) {
            val item = value as PatternItem
            (view.onChangeBorderListener as BorderSelectionHolder?)?.onColorChanged?.invoke(AppUtils.parseColorSafe(item.color))
            view.updateResetEnabled()
        } else {
            val position = value as Int
            if (position >= 0) view.binding.recyclerColorBorder.smoothScrollToPosition(position)
        }
        return Unit
    }
}
