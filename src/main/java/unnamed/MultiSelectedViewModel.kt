package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The general picker's data (MultiSelectedActivity): the device's albums from MediaStore
 * (GalleryAlbums) and the photos of the chosen one. Queries run on the IO dispatcher and the
 * results are posted to the screen.
 */
class MultiSelectedViewModel(application: Application) : BaseViewModel(application) {
    /** The albums: Recent first, then camera, Google Photos and the others by name; one is selected. */
    val foldersLiveData = MutableLiveData<List<Album>>()

    /** The photos of the selected album, newest first. */
    val photosLiveData = MutableLiveData<List<AlbumItem>>()

    /** True while a reload (loadSelectedMedia) runs. */
    val isLoading = AtomicBoolean(false)

    /** Lists the albums and the photos of the selected one (the last chosen, else Recent). */
    fun loadFolders() {
        viewModelScope.launch(Dispatchers.IO) { queryFolders() }
    }

    /** Without the album permission: every photo this app may read, with no album list. */
    fun loadAllMedia() {
        viewModelScope.launch(Dispatchers.IO) {
            foldersLiveData.postValue(emptyList())
            photosLiveData.postValue(GalleryAlbums.queryAlbumItems(getApplication(), "", "", false).items)
        }
    }

    /** The album becomes the selected one (remembered for next time) and its photos are listed. */
    fun loadPhotosInFolder(album: Album) {
        val folders = foldersLiveData.value.orEmpty()
        folders.forEach { it.isSelected = it === album }
        foldersLiveData.value = folders
        PhotoFramePrefs.get(getApplication()).setLastAlbumId(album.albumId)
        viewModelScope.launch(Dispatchers.IO) {
            photosLiveData.postValue(GalleryAlbums.queryAlbumItems(getApplication(), album.albumId, album.albumName, true).items)
        }
    }

    /** Reloads albums and photos after the device's photos changed; clears isLoading when done. */
    fun loadSelectedMedia() {
        try {
            queryFolders()
        } finally {
            isLoading.set(false)
        }
    }

    private fun queryFolders() {
        var photos: List<AlbumItem> = emptyList()
        val folders = GalleryAlbums.loadAlbums(getApplication()) { update -> photos = update.items }
        @Suppress("UNCHECKED_CAST")
        foldersLiveData.postValue(folders as List<Album>)
        photosLiveData.postValue(photos)
    }
}
