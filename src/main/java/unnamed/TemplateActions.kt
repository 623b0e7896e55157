package unnamed

import android.graphics.Bitmap
import com.vn.ralralor.entities.FilterInputSource

/** What every template view answers for its editor: add a photo, hand out a piece or the result, filter. */
interface TemplateActions {
    /** Adds the photo [bitmap] from [path] ([flag]: as a new piece); [callback] when placed. */
    fun addImage(bitmap: Bitmap?, path: String, flag: Boolean, callback: Callback?)

    /** Hands the piece at [i] (its source) to [callback]. */
    fun requestItem(i: Int, callback: ValueCallback?)

    /** Hands the finished picture to [callback] ([flag]: full quality for saving). */
    fun requestResult(callback: ValueCallback?, flag: Boolean)

    /** Filters the selected piece with [source]; [listener] gets (bitmap, source). */
    fun applyFilter(source: FilterInputSource?, listener: PairCallback?)
}
