package unnamed

import android.widget.SeekBar
import android.widget.TextView
import java.util.Locale

import com.calmedor.photoframe.ui.activities.base.view.BaseTemplateView
import com.calmedor.photoframe.ui.view.background.BlurBackgroundLibView
import com.calmedor.photoframe.ui.view.background.BorderStyleLibView
import com.calmedor.photoframe.ui.view.brushmodule.BrushLibView

// One listener class serves several seek bars; `type` selects which target is updated. The cases
// of the first-commit class (src/excluded/java/unnamed/TaggedSeekBarListener.kt) whose panels are
// in the build: blur (4), border style (5), brush size (6).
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

            5 -> if (fromUser) {
                val view = target as BorderStyleLibView
                (view.binding.borderValueText as TextView).text = progressValues.toString()
                val listener = view.onChangeBorderListener
                if (listener != null) {
                    // Progress is a percentage of the widest border.
                    val f = progressValues * view.maxValue / 100 + 0.0f
                    val activity = (listener as EditViewListener).activity
                    (activity.viewModel as EditorRepository).updateEditor(border = f)
                    val templateView = activity.getTemplateView()
                    val sView = templateView.sView
                    if (sView != null) {
                        // The single-photo editor's photo is on the editor sticker layer, as the
                        // border colour's handler also finds it.
                        val editorView = templateView.sViewEditor
                        val sticker = sView.currentSticker as? FilterSticker
                            ?: editorView?.currentSticker as? FilterSticker
                        if (sticker != null) {
                            sticker.strokeWidth = f
                            sticker.strokePaint.strokeWidth = f
                        } else {
                            // Despite its name, this sets the border width of the sticker layer's photos.
                            BaseTemplateView.setStickerOpacity(templateView, f)
                            editorView?.setStickerStrokeWidth(f)
                        }
                        sView.invalidate()
                        editorView?.invalidate()
                    }
                    templateView.invalidate()
                }
            }

            6 -> {
                val view = target as BrushLibView
                val sizeText: TextView = view.binding.tvProgressSize
                // The label shows progress plus one, but the stored size is the raw progress.
                val s = String.format(Locale.getDefault(), "%d", progressValues + 1)
                sizeText.text = s
                when (view.penType) {
                    ToolType.GLITTER -> view.normalSize = progressValues
                    ToolType.NORMAL, ToolType.DASH, ToolType.NEON -> view.defaultSize = progressValues
                    ToolType.ERASER -> view.eraserSize = progressValues
                    else -> {
                    }
                }
                view.applyBrush()
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
