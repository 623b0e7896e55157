package unnamed

/**
 * Background [StickerRepository] helper for the sticker category "-1".
 */
class StickerCleaner(private val repository: StickerRepository) {

    /**
     * Stores the bundled stickers of category "-1" when the database holds no
     * entries for it.
     */
    suspend fun run() {
        val stickerDao = repository.dao
        val stickerId = "-1"
        val isEmpty = stickerDao.isEmpty("-1") as Boolean
        // Rows are written only when category "-1" has none yet; otherwise nothing is written.
        if (isEmpty) {
            val topHitStickers = PhotoFrameFiles.loadStickers(
                repository.context(),
                stickerId
            )
            // Drops the stored rows of the category and inserts the freshly loaded list.
            stickerDao.deleteAndInsert(stickerId, topHitStickers)
        }
    }
}
