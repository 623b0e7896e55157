package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.calmedor.photoframe.R
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The collage start screen's data (SelectedImageActivity): the device's albums with their photos
 * (GalleryAlbums), and the collage templates of the app's assets (template/template_<count>_<kind>_<n>.svg), grouped
 * by photo count; the count chosen last (KEY_PIECE_COUNT) is the one listed.
 */
class PieceOwner(application: Application) : BaseViewModel(application) {
    val isLoading = AtomicBoolean(false)
    val folderLiveData = MutableLiveData<List<Album>>()
    val photoLiveData = MutableLiveData<List<String>>()
    val selectedLiveData = MutableLiveData<List<String>>()
    val templatesLiveData = MutableLiveData<List<PieceItem>>()
    val templateListLiveData: MutableLiveData<List<PieceItem>>? = null
    val albumTemplatesLiveData = MutableLiveData<List<AlbumTemplate>>()

    /** Loads albums, photos and templates (on the caller's thread) and posts them; clears isLoading. */
    fun loadData() {
        try {
            val app = getApplication<Application>()
            @Suppress("UNCHECKED_CAST")
            val albums = GalleryAlbums.loadAlbums(app) { } as List<Album>
            for (album in albums) {
                if (album.isGooglePhotos) continue
                album.data.clear()
                GalleryAlbums.queryAlbumItems(app, album.albumId, album.albumName, false).items.mapTo(album.data) { it.path }
            }
            folderLiveData.postValue(albums)
            photoLiveData.postValue(albums.firstOrNull { it.isSelected }?.data.orEmpty())
            loadTemplates(app)
        } finally {
            isLoading.set(false)
        }
    }

    private fun loadTemplates(app: Application) {
        val chosenCount = PhotoFramePrefs.get(app).preferences.getInt("KEY_PIECE_COUNT", 1)
        val names = app.assets.list("template").orEmpty().sorted()
        val albums = ArrayList<AlbumTemplate>()
        val pieces = ArrayList<PieceItem>()
        for (name in names) {
            val count = name.removePrefix("template_").substringBefore('_').toIntOrNull() ?: continue
            val album = albums.firstOrNull { it.pieceCount == count }
            if (album == null) {
                albums += AlbumTemplate().apply {
                    albumName = app.getString(R.string.template) + " " + count
                    path = "file:///android_asset/template/$name"
                    pieceCount = count
                    this.count = 1
                    selected = count == chosenCount
                }
            } else {
                album.count++
            }
            if (count == chosenCount) pieces += PieceItem(count, name, false, false)
        }
        albumTemplatesLiveData.postValue(albums)
        templatesLiveData.postValue(pieces)
    }
}
