package unnamed

import android.graphics.BitmapFactory
import androidx.lifecycle.lifecycleScope
import com.vn.ralralor.entities.Filter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Renders a thumbnail of the page's photo through each filter of the list (GPUImage, off the main
 * thread), shows them in the adapter, then runs onLoaded. A filter whose thumbnail cannot be
 * rendered keeps the plain photo as its thumbnail.
 */
object LoadFiltersJob {
    @JvmStatic
    fun launch(fragment: Lut3dFilterFragment, adapter: FilterAdapter?, onLoaded: Function0<*>?) {
        val context = fragment.context ?: return
        val source = fragment.bitmap
        fragment.lifecycleScope.launch {
            if (adapter != null && source != null) {
                val rendered = withContext(Dispatchers.Default) {
                    adapter.allFilters().mapNotNull { filter -> render(fragment, filter)?.let { filter.path to it } }
                }
                rendered.forEach { (path, bitmap) -> adapter.thumbnails[path] = bitmap }
                if (rendered.isNotEmpty()) {
                    FilterAdapter.refreshCategory(adapter)
                }
            }
            onLoaded?.invoke()
        }
    }

    private fun render(fragment: Lut3dFilterFragment, filter: Filter): android.graphics.Bitmap? {
        val context = fragment.context ?: return null
        val state = stateFor(context, filter) ?: return null
        val bitmapFilter = BitmapFilter(context)
        bitmapFilter.setInput(fragment.bitmap)
        bitmapFilter.setFilter(state.createGpuFilter())
        bitmapFilter.apply()
        return bitmapFilter.result
    }

    /** The state a filter of filters.json stands for: "value;style", or the path of a lookup image. */
    @JvmStatic
    fun stateFor(context: android.content.Context, filter: Filter): FilterState? {
        val path = filter.path ?: return null
        if (path.contains(";")) {
            return FilterStateIntensity(path.substringBefore(";").toInt(), 0.5f, path.substringAfter(";").toInt())
        }
        val table = runCatching { context.assets.open(path).use { BitmapFactory.decodeStream(it) } }.getOrNull() ?: return null
        return FilterStateLoading(0).also { it.setBitmap(table) }
    }
}
