package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.calmedor.photoframe.R
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The collage start screen's data (SelectedImageActivity): the device's albums with their photos
 * (GalleryAlbums), and the collage templates of the app's assets (template/template_<count>_<kind>_<n>.svg), grouped
 * by photo count; the count chosen last (KEY_PIECE_COUNT, else the first group) is listed (PieceListLoader).
 * [template] is the template the user picked, that the collage opens in.
 */
class PieceOwner(application: Application) : BaseViewModel(application) {
    val isLoading = AtomicBoolean(false)
    val folderLiveData = MutableLiveData<List<Album>>()
    val photoLiveData = MutableLiveData<List<String>>()
    val selectedLiveData = MutableLiveData<List<String>>()
    val templatesLiveData = MutableLiveData<List<PieceItem>>()
    val templateListLiveData: MutableLiveData<List<PieceItem>>? = null
    val albumTemplatesLiveData = MutableLiveData<List<AlbumTemplate>>()
    @JvmField var template: PieceItem? = null

    /** Loads albums, photos and templates (on the caller's thread) and posts them; clears isLoading. */
    suspend fun loadData() {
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

    private suspend fun loadTemplates(app: Application) {
        fun countOf(name: String) = name.removePrefix("template_").substringBefore('_').toIntOrNull()
        val names = app.assets.list("template").orEmpty().sortedBy { countOf(it) }
        val counts = names.mapNotNull { countOf(it) }
        val chosenCount = PhotoFramePrefs.get(app).preferences.getInt("KEY_PIECE_COUNT", 1).takeIf { it in counts } ?: counts.minOrNull() ?: 1
        val albums = ArrayList<AlbumTemplate>()
        for (name in names) {
            val count = countOf(name) ?: continue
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
        }
        albumTemplatesLiveData.postValue(albums)
        PieceListLoader(this, chosenCount)
    }
}
