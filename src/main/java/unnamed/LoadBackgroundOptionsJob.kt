/*
 * Builds the config view model's background option lists from resources: three fixed entries, the
 * colour strip and the gradient set, and then runs frame syncing on the IO dispatcher. Colour and
 * gradient items carry the ids of the matching fixed entries.
 */
package unnamed

import android.app.Application
import android.content.Context
import com.calmedor.photoframe.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ConfigViewModel.loadBackgroundOptions() {
    // Clearing the list first stops repeated calls from duplicating the fixed entries.
    defaultItems.clear()
    defaultItems.addAll(loadSampleColors(getApplication<Application>()))
    // Colours are posted to progressState and gradients to resultState.
    progressState.postValue(loadColors(getApplication<Application>()))
    resultState.postValue(loadGradients(getApplication<Application>()))
    // Inside the block, this refers to the CoroutineScope of withContext, not to the view model.
    withContext(Dispatchers.IO) { frameSyncCoroutine(getApplication<Application>(), apiService, database, this) }
}

private fun loadSampleColors(context: Context): List<PatternItem> {
    return listOf(
        PatternItem(
            type = 1,
        ),
        PatternItem(
            type = 3,
            resourceId = R.drawable.ic_bg_color,
            name = context.getString(R.string.text_color),
            id = "color"
        ),
        PatternItem(
            type = 4,
            resourceId = R.drawable.ic_bg_gradient,
            name = context.getString(R.string.text_gradient),
            id = "gradient"
        )
    )
}

/** The colours of the colour strip (res/values arrays pattern_colors), under the colour entry's id. */
private fun loadColors(context: Context): List<PatternItem> =
    context.resources.getStringArray(R.array.pattern_colors).map { PatternItem(type = 2, color = it, id = "color") }

/** The gradients (drawables bg_gradient_*), under the gradient entry's id; the editor keeps the start colour as its colour. */
private fun loadGradients(context: Context): List<PatternItem> {
    val gradients = context.resources.obtainTypedArray(R.array.pattern_gradients)
    // Start colours are read by the same index, so this array needs at least as many entries as
    // pattern_gradients.
    val starts = context.resources.getStringArray(R.array.pattern_gradient_starts)
    val items = (0 until gradients.length()).map {
        val res = gradients.getResourceId(it, 0)
        val uri = "android.resource://" + context.packageName + "/" + res
        PatternItem(type = 4, color = starts[it], resourceId = res, path = uri, imageUrl = uri, id = "gradient")
    }
    // The typed array is recycled only after map has read every id.
    gradients.recycle()
    return items
}
