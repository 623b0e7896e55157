/*
 * Holds the four edges of a Rect, copied at construction so later changes to the source Rect do
 * not affect it. It derives width and height, converts back to a new Rect, and compares by value.
 */
package unnamed

import android.graphics.Rect

class WindowBounds(rect: Rect) {
    val left = rect.left
    val top = rect.top
    val right = rect.right
    val bottom = rect.bottom

    /**
     * For example, Rect(10, 20, 110, 70) gives width 100 and height 50.
     */
    val height: Int
        get() = bottom - top

    val width: Int
        get() = right - left

    fun toRect(): Rect {
        return Rect(left, top, right, bottom)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class must match, so an instance of any subclass never equals a WindowBounds.
        if (other?.javaClass != WindowBounds::class.java) return false
        other as WindowBounds
        if (left != other.left) return false
        if (top != other.top) return false
        if (right != other.right) return false
        return bottom == other.bottom
    }

    override fun hashCode(): Int {
        // Mixes the same four fields that equals compares, in a fixed order, so equal bounds hash
        // equally.
        return ((left * 31 + top) * 31 + right) * 31 + bottom
    }

    override fun toString(): String {
        return "${WindowBounds::class.java.simpleName} { [$left,$top,$right,$bottom] }"
    }
}
