package unnamed

import android.widget.SeekBar

import com.calmedor.photoframe.ui.view.background.BlurBackgroundLibView

// One listener class serves several seek bars; `type` selects which target is updated. The blur
// panel's case of the first-commit class (src/excluded/java/unnamed/TaggedSeekBarListener.kt,
// whose other cases belong to other panels).
class TaggedSeekBarListener(
    val type: Int,
    val target: Any
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(
        seekBar: SeekBar,
        progressValues: Int,
        fromUser: Boolean
    ) {
        when (type) {
            4 -> {
                if (fromUser) {
                    val listener: BlurProgressListener? = (
                        target as BlurBackgroundLibView
                        ).onSelectedBlurBackgroundListener
                    if (listener != null) {
                        // The listener receives the position plus one, so seek position 0 means
                        // level 1.
                        listener.onBlurLevelSelected(progressValues + 1)
                    }
                }
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
