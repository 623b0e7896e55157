package unnamed

/**
 * A collage template: how many photos it takes, its asset name (template/<name>), whether it is
 * new and whether it is a premium one. framers are its photo frames (fractions of the template's
 * width) where known; a template without them takes a whole row of the template grid.
 */
data class PieceItem(
    val pieceCount: Int,
    val name: String,
    val isNew: Boolean,
    val isPremium: Boolean,
) {
    var framers: List<PieceFrame>? = null
}

/** One photo frame of a template, as a fraction (0..1) of the template's width. */
data class PieceFrame(val width: Float)
