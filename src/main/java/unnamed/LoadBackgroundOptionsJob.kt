package unnamed

import android.app.Application
import android.content.Context
import com.calmedor.photoframe.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ConfigViewModel.loadBackgroundOptions() {
    // The list is cleared first so that repeated loads replace the sample items instead of
    // appending duplicates.
    local.clear()
    local.addAll(loadSampleColors(getApplication<Application>()))
    withContext(
        Dispatchers.IO,
        FrameSyncCoroutine(getApplication<Application>(), apiService, database, null)
    )
}

/**
 * These are fixed entries. Kind 1 has no icon or text, and kinds 3 and 4 are the color and
 * gradient entries.
 */
private fun loadSampleColors(context: Context): List<PatternItem> {
    return listOf(
        PatternItem(
            kind = 1,
            id = 0L
        ),
        PatternItem(
            kind = 3,
            thumbnailRes = R.drawable.ic_bg_color,
            text = context.getString(R.string.text_color),
            id = 0L
        ),
        PatternItem(
            kind = 4,
            thumbnailRes = R.drawable.ic_bg_gradient,
            text = context.getString(R.string.text_gradient),
            id = 0L
        )
    )
}
