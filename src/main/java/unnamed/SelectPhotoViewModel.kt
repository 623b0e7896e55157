package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The photo panel inside an editor (SelectPhotoFragment), shared by the editor and the panel
 * (activity scope): the device's albums and photos, the paths already picked (at most
 * maxSelection), and what the panel tells the editor: a photo was picked, several were, the
 * panel closes, the gallery should open.
 */
class SelectPhotoViewModel(application: Application) : BaseViewModel(application) {
    val folders = MutableLiveData<List<Album>>()
    val photos = MutableLiveData<List<AlbumItem>>()
    val maxSelection = MutableLiveData(20)
    val selectedPaths = ArrayList<String>()
    val selectedPathsData = MutableLiveData<ArrayList<String>>(selectedPaths)
    val pickedPhoto = MutableLiveData<String>()
    val pickedPhotos = MutableLiveData<List<AlbumItem>>()
    val closeEvent = MutableLiveData<Boolean>()
    val openGalleryEvent = MutableLiveData<Boolean>()
    val helpInfoVisible = MutableLiveData<Boolean>()

    /** What the picked photo is for in the editor: 1 added to the template, 2 replaces the selected one. */
    val selectMode = MutableLiveData<Int>()
    /** The panel was left with nothing to edit: the editor closes. */
    val exitEvent = MutableLiveData<Boolean>()
    /** The panel dragged by this many pixels (up positive), and let go (1 up, 2 down). */
    val scrollDelta = MutableLiveData<Int>()
    val scrollState = MutableLiveData<Int>()

    /** Lists the albums and the photos of the last chosen one (else Recent). */
    fun loadAlbums() {
        viewModelScope.launch(Dispatchers.IO) {
            var items: List<AlbumItem> = emptyList()
            @Suppress("UNCHECKED_CAST")
            folders.postValue(GalleryAlbums.loadAlbums(getApplication()) { items = it.items } as List<Album>)
            photos.postValue(items)
        }
    }

    /** The album becomes the selected one (remembered for next time) and its photos are listed. */
    fun selectAlbum(album: Album) {
        val list = folders.value.orEmpty()
        list.forEach { it.isSelected = it === album }
        folders.value = list
        viewModelScope.launch(Dispatchers.IO, block = FetchAdCoroutine(this, album.albumId, album.albumName, false, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * A tapped photo: when there is room it joins the selection and is handed to the editor
     * (pickedPhoto); returns false when the selection is full.
     */
    fun pick(path: String): Boolean {
        if (selectedPaths.size >= (maxSelection.value ?: 20)) return false
        selectedPaths.add(path)
        selectedPathsData.value = selectedPaths
        pickedPhoto.value = path
        return true
    }

    /** Paths the editor added by other means (e.g. the gallery) count as picked too. */
    fun setSelectedPaths(paths: List<String>) {
        paths.filterNotTo(selectedPaths) { it in selectedPaths }
        selectedPathsData.postValue(selectedPaths)
    }

    fun removeSelectedPath(path: String) {
        selectedPaths.remove(path)
        selectedPathsData.postValue(selectedPaths)
    }

    fun setHelpInfoVisible(visible: Boolean, animate: Boolean) {
        helpInfoVisible.value = visible
    }
}
