package unnamed

import android.widget.SeekBar
import com.calmedor.photoframe.ui.view.background.BorderLibView

/**
 * One slider of the border page (index 0 outer, 1 inner, 2 corner, 3 border): shows the progress,
 * and a change the user makes is handed to the editor as the slider's value.
 */
class BorderSeekListener(private val view: BorderLibView, private val index: Int) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        val binding = view.binding
        val label = when (index) {
            0 -> binding.tvProgressOuter
            1 -> binding.tvProgressInner
            2 -> binding.tvProgressCorner
            else -> binding.tvProgressBorder
        }
        label.text = progress.toString()
        if (!fromUser) return
        val value = view.toValue(index, progress)
        val holder = view.onChangeBorderListener as BorderSelectionHolder?
        when (index) {
            0 -> holder?.onOuterChanged?.invoke(value)
            1 -> holder?.onInnerChanged?.invoke(value)
            2 -> holder?.onCornerChanged?.invoke(value)
            else -> holder?.onBorderChanged?.invoke(value)
        }
        view.updateResetEnabled()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
