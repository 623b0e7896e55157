package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.calmedor.photoframe.R

/**
 * The brush panel's lists: the glitters, one folder under assets/brush/glitter each (its images
 * are stamped along the stroke, the first one is the thumbnail), and the pen colours.
 */
class BrushViewModel(application: Application) : BaseViewModel(application) {
    @JvmField
    val glitterItems = MutableLiveData<List<GlitterItem>>()

    /** The pen colours as "#RRGGBB", shared by the normal, dash and neon pens. */
    @JvmField
    val colorItems = MutableLiveData<List<String>>()

    /** Reads both lists (off the main thread) and publishes them. */
    fun load() {
        val app = getApplication<Application>()
        val assets = app.assets
        // (Some asset managers list the files of the subfolders too: "gold/1.png" counts as "gold".)
        glitterItems.postValue(assets.list("brush/glitter").orEmpty().map { it.substringBefore('/') }.distinct().sorted().mapNotNull { name ->
            val patterns = assets.list("brush/glitter/$name").orEmpty().sorted().map { "brush/glitter/$name/$it" }
            if (patterns.isEmpty()) null else GlitterItem("file:///android_asset/" + patterns[0], name, patterns)
        })
        colorItems.postValue(app.resources.getStringArray(R.array.brush_colors).toList())
    }
}
