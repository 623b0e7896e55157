package unnamed

import com.calmedor.photoframe.ui.activities.crop.UCropActivity

/**
 * What the ratio panel (RatioLibView) reports: a chosen ratio, done and back. Mode 0: the crop
 * screen (target UCropActivity) sets the crop frame's ratio, crops on done and closes on back.
 * Mode 1: an editor's layout panel (target a callback given the chosen RatioItem).
 */
class RatioChangeListener(val mode: Int, val target: Any) {
    fun onRatioSelected(item: RatioItem) {
        when (mode) {
            0 -> (target as UCropActivity).applyRatio(item)
            else -> @Suppress("UNCHECKED_CAST") (target as (Any?) -> Any?).invoke(item)
        }
    }

    fun onDone() {
        if (mode == 0) (target as UCropActivity).cropAndFinish()
    }

    fun onBack() {
        if (mode == 0) (target as UCropActivity).finish()
    }
}
