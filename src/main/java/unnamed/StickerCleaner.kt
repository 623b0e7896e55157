package unnamed

/**
 * Background [StickerRepository] helper for the sticker category "-1".
 */
class StickerCleaner(private val repository: StickerRepository) {

    /**
     * Reloads the stickers of category "-1" and replaces the stored rows when
     * the database holds entries for it.
     */
    suspend fun run() {
        val stickerDao = repository.dao
        val stickerId = "-1"
        val hasData = stickerDao.findByCategoryId("-1")
        // Rows are replaced only when category "-1" already has entries; otherwise nothing is
        // written.
        if (hasData) {
            val topHitStickers = PhotoFrameFiles.loadStickers(
                repository.context(),
                stickerId
            )
            // Drops the stored rows of the category and inserts the freshly loaded list.
            stickerDao.deleteAndInsert(stickerId, topHitStickers)
        }
    }
}
