package unnamed

import android.graphics.Bitmap
import com.vn.ralralor.entities.FilterInputSource

/**
 * A filter or crop result from the editor's view model: [type] 0/2 a filter on the picture (of the
 * photo whose [source] was rendered), 1/3 a crop or filter of the piece at [pieceIndex] (id
 * [pieceId]); [bitmap] null when it failed.
 */
class FilterResult(@JvmField val type: Int, @JvmField val bitmap: Bitmap?, @JvmField val pieceIndex: Int, @JvmField val pieceId: String?, @JvmField val source: FilterInputSource?)
