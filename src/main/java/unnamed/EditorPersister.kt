package unnamed

class EditorPersister(private val repository: EditorRepository, private val request: EditorRequest, private val text: String) {
    suspend fun persist() {
        // If no row matches the id, nothing is deleted.
        repository.dao.getById(repository.getIdFromRequest(request)).also {
            it?.stickerCategoryId = text
        }?.let { repository.dao.delete(it) }
    }
}
