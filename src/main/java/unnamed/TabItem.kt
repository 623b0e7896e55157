package unnamed

/**
 * A tab: its title and index (the collage start screen's selectTab: 0 photos, 1 templates; a
 * CustomTabLayoutView tab: its page), and, in a tab strip (TabAdapter), its state and icon.
 */
data class TabItem(val title: String, val index: Int) {
    /** LayoutView's names: the tab's label and the page it shows (0 template, 1 border, 2 ratio). */
    val label: String get() = title
    val mode: Int get() = index
    var isSelected = false
    var isEnabled = true
    var isVip = false
    var url = ""
}
