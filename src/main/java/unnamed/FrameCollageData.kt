package unnamed

import com.calmedor.photoframe.api.model.framecollage.PathData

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
) {
    /** The collage's parts (its files) to load into [items]; set when the photo-sticker panel opens it. */
    @JvmField
    var listPartImage: List<PathData>? = null

    constructor(title: String?, id: String?, sourceWidth: Int, sourceHeight: Int, listPartImage: List<PathData>?, items: List<Triple<Any?, Any?, Any?>>) :
        this(title, id, sourceWidth, sourceHeight, items) {
        this.listPartImage = listPartImage
    }
}
