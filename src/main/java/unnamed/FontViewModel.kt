package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The text editor's font page (FontFragment): the fonts on the phone ([primaryItems]: bundled and
 * downloaded) and those the content server offers ([secondaryItems]), and their downloads.
 */
class FontViewModel(application: Application) : DownloadViewModel2(application) {
    @JvmField
    val primaryItems = MutableLiveData<List<Any>>()

    @JvmField
    val secondaryItems = MutableLiveData<List<Any>>()

    /** Downloads the font (its id, font file and preview URLs); progress goes to [listUpdater]. */
    fun saveBackground(data: BackgroundData) = downloadFont(data)

    /**
     * Loads both lists off the main thread; without a connection the server's list is empty. The
     * server's list is published first: the phone's fonts then go in front of it (FontSelectionHandler
     * kinds 3 and 4), whether or not there are any.
     */
    fun loadFonts() {
        viewModelScope.launch(Dispatchers.IO) {
            // The server's fonts go into the font table first (a download records its file there).
            runCatching { versionFontCheckCoroutine(apiService, database) }
            val phone = database.fontOfflineDao.getOfflineFontList().filterNotNull()
            val online = runCatching { ShopContent.fonts(getApplication()) }.getOrDefault(emptyList())
            secondaryItems.postValue(online)
            primaryItems.postValue(phone)
        }
    }
}
