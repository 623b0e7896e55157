/*
 * Passes a callback value into the owning Lut3dFilterFragment. A Filter becomes a new filter
 * state, a seek bar position and a render call, while an Int scrolls the filter list. In both
 * filter branches the state is stored on the owner, and the renderer then reads it back through
 * getFilterState, so it sees the state just built.
 */
package unnamed

import android.graphics.BitmapFactory
import com.vn.ralralor.entities.Filter

// kind 0 applies the chosen filter; any other kind scrolls the filter list to the given position.
class FilterSelectCallback(
    private val owner: Lut3dFilterFragment,
    private val kind: Int
) : ValueCallback {
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val x = o as Filter
                // A fragment without a Context returns Unit at once, which also skips the duo-tone
                // branch even though that branch never uses the context.
                val ctx = owner.getContext() ?: return Unit
                // A path holding ';' carries two integers for the duo-tone filter; otherwise it names an asset image.
                if (x.getPath().contains(";")) {
                    val intensityStr = x.getPath().substringBefore(";")
                    val defaultStr = x.getPath().substringAfter(";")
                    // toInt throws NumberFormatException unless both halves are plain integers;
                    // "40;2" gives 40 and 2, but "1;2;3" fails because substringAfter keeps "2;3".
                    val intensityValue = intensityStr.toInt()
                    owner.setFilterState(FilterStateIntensity(intensityValue, 0.5f, defaultStr.toInt()))
                    val seekBar = owner.getIntensitySeekBar()
                    if (seekBar != null) {
                        // The cast holds because the state was set just above; intensity is scaled
                        // by 100 and truncated, so 0.425 shows as 42.
                        val intensityState = owner.getFilterState() as FilterStateIntensity
                        seekBar.setProgress((intensityState.getIntensity() * 100).toInt())
                    }
                    val renderer = owner.getFilterRenderer()
                    if (renderer != null) {
                        renderer.invoke(owner.getFilterState(), x)
                    }
                } else {
                    val lutState = FilterStateLoading(0)
                    val path = x.getPath()
                    val assets = ctx.getAssets()
                    val inputStream = assets.open(path)
                    // use closes the asset stream even if decoding throws; decodeStream returns
                    // null for undecodable data, and that null goes straight to setBitmap.
                    val bitmap = inputStream.use { stream ->
                        BitmapFactory.decodeStream(stream)
                    }
                    lutState.setBitmap(bitmap)
                    val seekBar = owner.getIntensitySeekBar()
                    if (seekBar != null) {
                        val progress = (lutState.getProgress() * 100).toInt()
                        seekBar.setProgress(progress)
                    }
                    // Unlike the duo-tone branch, the state is stored after the seek bar update,
                    // because the seek bar reads lutState directly.
                    owner.setFilterState(lutState)
                    val renderer = owner.getFilterRenderer()
                    if (renderer != null) {
                        renderer.invoke(owner.getFilterState(), x)
                    }
                }
                return Unit
            }
            else -> {
                // Any non-Int value here throws ClassCastException.
                val x = o as Int
                val recyclerView = owner.getFiltersRecyclerView()
                if (recyclerView != null) {
                    recyclerView.smoothScrollToPosition(x)
                }
                return Unit
            }
        }
    }
}
