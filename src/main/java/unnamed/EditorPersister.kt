/*
 * Loads the editor row for the request id, sets its sticker category to the given text and saves
 * the row through the DAO's insert-or-update; when no row has that id, nothing is written.
 */
package unnamed

import com.calmedor.photoframe.api.database.BaseDao
import com.calmedor.photoframe.api.database.awaitDao

class EditorPersister(private val repository: EditorRepository, private val request: Int, private val text: String) {
    suspend fun persist() {
        repository.editorDao.getById(request).also {
            it?.stickerCategoryId = text
        }?.let { awaitDao<Any?> { c -> BaseDao.DefaultImpls.insertOrUpdate(repository.editorDao, it, c) } }
    }
}
