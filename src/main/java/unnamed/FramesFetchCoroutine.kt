package unnamed

import com.calmedor.photoframe.api.ApiService
import com.calmedor.photoframe.api.KotlinExtensions

suspend fun framesFetchCoroutine(
    apiService: ApiService,
    currentPage: Int
): Any? {
    // The page index is scaled by 100 before the call, so page 3 sends 300.
    val response = apiService.getFramesAdv(currentPage * 100)
    return KotlinExtensions.a(response).getResults()
}
