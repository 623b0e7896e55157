package unnamed

import androidx.lifecycle.viewModelScope
import com.calmedor.photoframe.api.ServiceGenerator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Fetches the text presets of the template page's category ([ApplicationViewModel2.label]) from
 * the content server into the preset table, which the page observes; [ApplicationViewModel2.stateLiveData]
 * then tells whether it worked.
 */
object PresetLoader {
    @JvmStatic
    fun load(viewModel: ApplicationViewModel2) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            val loaded = runCatching {
                val response = viewModel.apiService.getPresetItems("3.8.7", ServiceGenerator.getApplicationId(), viewModel.label, 0, "100")
                viewModel.database.presetDao.deleteAndInsert(viewModel.label, response.results.orEmpty())
            }
            viewModel.stateLiveData.postValue(loaded.isSuccess)
        }
    }
}
