package unnamed

/**
 * One entry of the background panel's lists. [type]: 1 the colour picker, 2 a colour ([color]),
 * 3 a bundled picture ([resourceId]; in the main list the colour category), 4 a gradient (the
 * gradient category in the main list), 5 a pattern category of the content server ([id] its
 * category id, [imageUrl] its thumbnail). [levelVip]: 1 unlocks with a video, 2 with Pro.
 */
class PatternItem @JvmOverloads constructor(
    @JvmField var type: Int = 5,
    @JvmField var color: String? = null,
    @JvmField var resourceId: Int = 0,
    @JvmField var path: String? = null,
    @JvmField var thumbnail: String? = null,
    @JvmField var imageUrl: String? = null,
    @JvmField var id: String? = null,
    @JvmField var source: String? = null,
    @JvmField var name: String? = null,
    @JvmField var levelVip: Int = 0,
    @JvmField var levelVipShow: Int = 0,
    @JvmField var downloadable: Boolean = false,
    @JvmField var needsUpdate: Boolean = false,
    @JvmField var timeDownload: Long = 0,
    @JvmField var onlineType: Int = 0,
    @JvmField var isOnline: Boolean = false,
) {
    @JvmField
    var selected: Boolean = false

    @JvmField
    var downloading: Boolean = false
}
