/*
 * Looks up a font by id through the DAO. Only a non-null result is published to the view model's
 * fontReadyFlow.
 */
package unnamed

import com.calmedor.photoframe.api.database.awaitDao
import com.calmedor.photoframe.api.model.font.Font
import kotlinx.coroutines.CoroutineScope

internal class FontLoader(
    private val owner: FontShopViewModel,
    private val id: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        awaitDao<Font?> { owner.fontDao.findByName(id, it) }?.let { font: Font ->
            owner.fontReadyFlow.value = font
        }
    }
}
