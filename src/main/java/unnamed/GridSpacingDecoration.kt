/*
 * Reserves a strip of size pixels below every child and paints the divider drawable in it across
 * the list's width inside its padding; with no divider set, no space is reserved and nothing is
 * drawn.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/** A 1 dp line (the divider drawable) under each row of a list. */
class GridSpacingDecoration(context: Context) : RecyclerView.ItemDecoration() {
    var divider: Drawable? = null
    /**
     * Screen density rounded to whole pixels, at least 1: density 2.75 gives a 3 px line.
     */
    private val size = context.resources.displayMetrics.density.roundToInt().coerceAtLeast(1)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, if (divider == null) 0 else size)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Adding the child's translation keeps the line under its row while the row is moved
            // by an animation.
            val top = child.bottom + child.translationY.roundToInt()
            drawable.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + size)
            drawable.draw(c)
        }
    }
}
