package unnamed

/**
 * One photo's place in a free style arrangement (AppUtils.buildSlots), as fractions of the view:
 * its size, its top-left corner, and its rotation in degrees.
 */
class FrameSlot(
    @JvmField val width: Float,
    @JvmField val height: Float,
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val rotation: Float
)
