package unnamed

/** A tab of the collage start screen: its title and the index selectTab handles (0 photos, 1 templates). */
data class TabItem(val title: String, val index: Int)
