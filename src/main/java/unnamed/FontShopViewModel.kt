package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData

/** The font page's view model: the font chosen to use (its id and, once downloaded, its file). */
class FontShopViewModel(application: Application) : BaseViewModel(application) {
    @JvmField var fontId: String = ""
    @JvmField var fontFile: String = ""
    @JvmField val loadState = MutableLiveData<Any?>()
    @JvmField val fontItems = MutableLiveData<Any?>()
}
