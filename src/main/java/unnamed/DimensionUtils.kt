package unnamed

import android.content.Context
import android.util.TypedValue

/** Converts a size in the given unit (dp, sp, ...) to pixels. */
object DimensionUtils {
    @JvmStatic
    fun applyDimension(context: Context, unit: Int, value: Float): Float =
        TypedValue.applyDimension(unit, value, context.resources.displayMetrics)
}
