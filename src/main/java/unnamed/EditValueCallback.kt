package unnamed

import com.calmedor.photoframe.api.model.editor.Border
import com.calmedor.photoframe.api.model.editor.Template
import com.calmedor.photoframe.ui.activities.base.activity.BaseEditActivity

/**
 * The editor's value answers, one per kind: 0 a colour picked on the canvas, 1 a layout chosen,
 * 2 a border preset chosen, 3 a ratio chosen, 4 a sticker to edit, 5 the brush's undo/redo state.
 */
class EditValueCallback(private val activity: BaseEditActivity<*, *>, private val kind: Int) : ValueCallback {
    override fun invoke(value: Any?): Any {
        val templateView = activity.getTemplateView()
        val repository = activity.getViewModel() as EditorRepository
        when (kind) {
            // The picker's mode says what the colour is for (4 background, 5 brush).
            0 -> EditActivityCallback(activity, 7).invoke(Pair(value as String, templateView.mode))
            // The template panel hands on the layout (PieceInfo); its photo count is the first
            // number of its icon name (template_3_sl_1).
            1 -> if (value is PieceInfo) {
                repository.updateEditor(template = Template(StringUtils.extractNumber(value.iconName).toInt(), value.iconName, value.isVip, false))
                templateView.editor = repository.editor
                templateView.setLayoutItem(value)
                templateView.setupTemplateView()
            }
            2 -> {
                val border = value as Border
                EditActivityCallback(activity, 26).invoke(border.outer)
                EditActivityCallback(activity, 27).invoke(border.inner)
                EditActivityCallback(activity, 28).invoke(border.corner)
            }
            3 -> {
                val ratio = value as RatioItem
                templateView.applyRatioItem(ratio)
                repository.updateEditor(ratio = ratio.ratio, wR = ratio.widthRatio, hR = ratio.heightRatio)
            }
            4 -> {
                // Only a text sticker (plain or preset) opens an editor: the text editor with its text.
                val model = when (val sticker = value as CropOverlay?) {
                    is TextSticker -> sticker.model
                    is TextSticker2 -> sticker.model
                    else -> null
                }
                if (model != null) activity.showTextEditorFragment(model, false, true)
            }
            else -> {
                val state = value as Pair<*, *>
                activity.brushLibView?.setupUndoRedo(state.first as Boolean, state.second as Boolean)
            }
        }
        return Unit
    }
}
