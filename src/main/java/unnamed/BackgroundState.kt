package unnamed

/** The background the editor shows now: its kind (BackgroundEditor type) and colour or picture. */
class BackgroundState {
    @JvmField var type: Int = 0
    @JvmField var color: String? = null
    @JvmField var path: String? = null
    @JvmField var categoryId: String? = null
    @JvmField var radius: Int = 0
    @JvmField var onlineType: Int = 0

    companion object {
        /** Sets the given fields; a set bit of [mask] (1 color, 2 path, 4 thumbnail, 8 category, 16 radius, 32 online type) keeps one. */
        @JvmStatic
        fun update(
            state: BackgroundState, color: String?, path: String?, thumbnail: String?, categoryId: String?,
            radius: Int, onlineType: Int, mask: Int
        ) {
            if (mask and 1 == 0) state.color = color
            if (mask and 2 == 0) state.path = path
            if (mask and 8 == 0) state.categoryId = categoryId
            if (mask and 16 == 0) state.radius = radius
            if (mask and 32 == 0) state.onlineType = onlineType
        }
    }
}
