package unnamed

/**
 * A request to use an online pattern category: [status] its lock (1 unlocks with a video, 2 with
 * Pro, else free), [type] 4 background, its category id and name, the thumbnail and the zip URL.
 */
data class PatternRequest(
    @JvmField val status: Int,
    @JvmField val type: Int,
    @JvmField val categoryId: String?,
    @JvmField val name: String?,
    @JvmField val path: String?,
    @JvmField val thumbnail: String?,
    @JvmField val source: String?,
)
