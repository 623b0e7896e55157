package unnamed

import com.calmedor.photoframe.ui.view.background.BlurBackgroundLibView

/**
 * The blur list's selection moved (its photo left the collage): the newly selected entry becomes
 * the background at the panel's blur level (kind 1).
 */
class BlurSelectedCallback(private val view: BlurBackgroundLibView, private val kind: Int) : ValueCallback {
    override fun invoke(value: Any?): Any {
        val item = value as BlurItem? ?: return Unit
        view.onSelectedBlurBackgroundListener?.onBlurSelected(view.binding.seekBarBlur.progress + 1, item.path)
        view.invalidate()
        return Unit
    }
}

/** A selection change that needs nothing more. */
class EmptySelectCallback(private val kind: Int) : ValueCallback {
    override fun invoke(value: Any?): Any = Unit
}
