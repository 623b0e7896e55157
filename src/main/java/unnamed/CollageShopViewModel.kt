package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The template page's view model: the collage templates grouped by photo count (a title before each
 * group), the first position of each group, and the template chosen to use.
 */
class CollageShopViewModel(application: Application) : BaseViewModel(application) {
    @JvmField val templates = MutableLiveData<List<Any>>()
    @JvmField val status = MutableLiveData<Any?>()
    @JvmField var selectedLayout: PieceItem? = null
    /** The list position of each photo count's title (1 to 9), for the side bar. */
    @JvmField val sectionPositions = ArrayList<Int>()

    init {
        viewModelScope.launch {
            val list = withContext(Dispatchers.IO) {
                val result = ArrayList<Any>()
                var lastCount = -1
                try {
                    // The collage templates in assets/template: template_<photo count>_....svg
                    val names = getApplication<Application>().assets.list("template").orEmpty()
                        .map { it.removeSuffix(".svg") to (it.removePrefix("template_").substringBefore('_').toIntOrNull() ?: 0) }
                        .sortedBy { it.second }
                    for ((name, count) in names) {
                        if (count != lastCount) {
                            lastCount = count
                            if (count in 1..9) sectionPositions.add(result.size)
                            result.add("$count")
                        }
                        result.add(PieceItem(count, "template/$name.svg", false, false))
                    }
                } catch (e: Exception) {
                    // No template assets: the page stays empty.
                }
                result
            }
            templates.value = list
        }
    }
}
