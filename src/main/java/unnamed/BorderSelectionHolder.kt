package unnamed

/**
 * The layout panel's border page listener (BorderLibView): the outer/inner/corner sliders, the
 * border colour, done, a preset chosen and reset, each handed to the editor.
 */
class BorderSelectionHolder(
    @JvmField val onOuterChanged: ValueCallback?,
    @JvmField val onInnerChanged: ValueCallback?,
    @JvmField val onCornerChanged: ValueCallback?,
    @JvmField val onColorChanged: ValueCallback?,
    @JvmField val onApply: Action?,
    @JvmField val onBorderSelected: ValueCallback?,
    @JvmField val onReset: Action?
) : BorderLibListener
