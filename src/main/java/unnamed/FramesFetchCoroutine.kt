/*
 * Fetches one page of frames by passing currentPage * 100 to getFramesAdv (page 3 gives 300),
 * awaiting the Retrofit call and casting its results to a frame list.
 */
package unnamed

import com.calmedor.photoframe.api.ApiService
import com.calmedor.photoframe.api.model.frames.Frames
import com.calmedor.photoframe.api.model.frames.FramesResponse
import retrofit2.Call
import retrofit2.await

suspend fun framesFetchCoroutine(
    apiService: ApiService,
    currentPage: Int
): List<Frames> {
    val response = ApiService.DefaultImpls.getFramesAdv(apiService, currentPage * 100)
    @Suppress("UNCHECKED_CAST")
    return (response as Call<FramesResponse>).await().getResults() as List<Frames>
}
