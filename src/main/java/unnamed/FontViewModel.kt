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

    /** Loads both lists off the main thread; without a connection the server's list is empty. */
    fun loadFonts() {
        viewModelScope.launch(Dispatchers.IO) {
            primaryItems.postValue(database.fontOfflineDao.getOfflineFontList().filterNotNull())
            secondaryItems.postValue(runCatching { ShopContent.fonts(getApplication()) }.getOrDefault(emptyList()))
        }
    }
}
