package unnamed

import com.calmedor.photoframe.api.model.editor.Border

/**
 * The editor's callbacks for the border page (BorderLibView), in the order the editor base passes
 * them: the four sliders' values (outer spacing, inner spacing, corner, border width), the
 * colour picked, the value callback (kept; the page does not call it) and the border put back
 * by the reset button.
 */
class BorderSelectionHolder(
    @JvmField val onOuterChanged: ((Float) -> Any?)?,
    @JvmField val onInnerChanged: ((Float) -> Any?)?,
    @JvmField val onCornerChanged: ((Float) -> Any?)?,
    @JvmField val onBorderChanged: ((Float) -> Any?)?,
    @JvmField val onColorChanged: ((Int) -> Any?)?,
    @JvmField val onValueChanged: ((Any?) -> Any?)?,
    @JvmField val onBorderSelected: ((Border) -> Any?)?
) : BorderLibListener
