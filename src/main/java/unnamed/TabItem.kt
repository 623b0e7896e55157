package unnamed

/** A tab of the collage start screen: its title and the index selectTab handles (0 photos, 1 templates). */
data class TabItem(val title: String, val index: Int) {
    /** LayoutView's names: the tab's label and the page it shows (0 template, 1 border, 2 ratio). */
    val label: String get() = title
    val mode: Int get() = index
}
