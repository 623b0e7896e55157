package unnamed

/**
 * Mode of LayoutView, read from its styled attribute layout_type by ordinal: which pages
 * (template, border, ratio) its tabs show.
 */
enum class LayoutMode {
    COLLAGE,
    FREE_STYLE,
    EDITOR
}
