package unnamed

/**
 * A photo-sticker (frame collage) ready to draw: its [title] and [id], the source size its
 * positions refer to, and its [items] as (PathData, loaded bitmap, bitmap size) triples.
 */
class FrameCollageData(
    @JvmField val title: String?,
    @JvmField val id: String?,
    @JvmField val sourceWidth: Int,
    @JvmField val sourceHeight: Int,
    @JvmField val items: List<Triple<Any?, Any?, Any?>>
)
