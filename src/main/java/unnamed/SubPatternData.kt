package unnamed

/** The patterns of one online category for the panel's sub list, with the key (path) to select and the category id. */
class SubPatternData(
    @JvmField val items: List<PatternItem>,
    @JvmField val selectedKey: String?,
    @JvmField val categoryId: String?,
)
