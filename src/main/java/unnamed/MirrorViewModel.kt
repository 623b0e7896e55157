package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The mirror editor's view model, shared by MirrorActivity and its MirrorLibView: besides the
 * editors' shared state, the 2D and 3D mirror layouts, one SVG each under assets/mirror/2d and
 * assets/mirror/3d (a path's fill tells how the photo in it is mirrored, see MirrorView).
 */
open class MirrorViewModel(application: Application) : EditorRepository(application) {
    /** The 2D layouts, in file name order. */
    @JvmField
    val mirrors2D = MutableLiveData<List<MirrorLayout>>()

    /** The 3D layouts, in file name order. */
    @JvmField
    val mirrors3D = MutableLiveData<List<MirrorLayout>>()

    init {
        // Its row in the editor table: the editor codes of the text panel (collage 0, frame 1, free style 2,
        // editor 3, mirror 5); EditorSaveCoroutine gives a new row its defaults.
        setSelectedIndex(5)
    }

    /** An unlocked sticker or background pack: its panel reloads its own list, nothing is kept here. */
    override fun updateState(position: Int, id: String) {}

    /** Reads both lists off the main thread and publishes them. */
    fun loadMirrors() {
        viewModelScope.launch(Dispatchers.IO) {
            mirrors2D.postValue(readLayouts("mirror/2d"))
            mirrors3D.postValue(readLayouts("mirror/3d"))
        }
    }

    /** The layouts of one assets folder; each SVG's size is read from its viewBox. */
    fun readLayouts(folder: String): List<MirrorLayout> {
        val app = getApplication<Application>()
        val names = app.assets.list(folder).orEmpty().filter { it.endsWith(".svg") }.sorted()
        val viewBox = Regex("viewBox=\"\\s*[-\\d.]+\\s+[-\\d.]+\\s+([\\d.]+)\\s+([\\d.]+)")
        return names.mapNotNull { name ->
            val path = "$folder/$name"
            val size = AssetUtils.readText(app.assets, path)?.let { viewBox.find(it) } ?: return@mapNotNull null
            MirrorLayout(app, LayoutSource(path, size.groupValues[1].toFloat(), size.groupValues[2].toFloat()))
        }
    }
}
