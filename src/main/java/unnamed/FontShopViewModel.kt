package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.calmedor.photoframe.api.database.FrameDatabase
import com.calmedor.photoframe.api.model.font.Font
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The font page's view model: the font chosen to use (its id and, once downloaded, its file), and
 * the font FontLoader read from the database for it (fontReadyFlow, observed as fontItems).
 */
class FontShopViewModel(application: Application) : BaseViewModel(application) {
    @JvmField var fontId: String = ""
    @JvmField var fontFile: String = ""
    @JvmField val loadState = MutableLiveData<Any?>()
    @JvmField val fontDao = FrameDatabase.getDatabase(application).fontDao
    @JvmField val fontReadyFlow = MutableStateFlow<Font?>(null)
    @JvmField val fontItems = fontReadyFlow.asLiveData()
}
