package unnamed

import com.calmedor.photoframe.ui.activities.base.view.BaseTemplateView

/** The canvas colour picker: a picked colour goes to [callback]; when picking ends the picker closes. */
class ColorSelectListener(private val templateView: BaseTemplateView, private val callback: ValueCallback) :
    OnSelectColorListener {
    override fun onColorPicked(hex: String) {
        callback.invoke(hex)
    }

    override fun onPickFinished() {
        templateView.setColorPickerMode(0, false)
    }
}
