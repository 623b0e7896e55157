package unnamed

import com.calmedor.photoframe.api.model.framecollage.PathData

/** A downloaded photo-sticker (frame collage) to open in the editor: its category, id, source size and parts. */
class CollageOpenRequest(
    @JvmField val categoryId: String?,
    @JvmField val collageId: String?,
    @JvmField val parentWidth: Int,
    @JvmField val parentHeight: Int,
    @JvmField val listPartImage: List<PathData>?,
    @JvmField val bitmaps: List<Any?>
)
