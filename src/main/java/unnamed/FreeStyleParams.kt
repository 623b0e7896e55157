package unnamed

/**
 * What an editor saves (BaseEditSmallActivity.editConfig; the editors also call it editParams,
 * freeStyleParams, collageParams or exportData): the photos, the template, the background, the
 * stickers and text, the filters, and the size and scale of the picture to draw.
 */
class FreeStyleParams {
    @JvmField var images: ArrayList<Any?> = ArrayList()
    @JvmField var templateId: String = ""
    @JvmField var templateName: String = ""
    /** The chosen layout's icon (its template svg name). */
    @JvmField var iconName: String = ""
    @JvmField var categoryName: String = ""
    @JvmField var backgroundPath: String = ""
    @JvmField var backgroundCategoryId: String = ""
    /** 0 blur, 1 colour, 2 default, 3 none, 5 pack picture ... (BackgroundEditor.type). */
    @JvmField var backgroundType: Int = 0
    @JvmField var colorCode: String = ""
    @JvmField var blurRadius: Int = 25
    @JvmField var framePath: String = ""
    @JvmField var columnCount: Int = 2
    @JvmField var spacing: Int = 25
    @JvmField var ratioType: Int = 1
    @JvmField var stickers: ArrayList<Any?> = ArrayList()
    @JvmField var stickerCategoryId: String = ""
    @JvmField var text: String = ""
    @JvmField var fontPath: String = ""
    @JvmField var filters: ArrayList<Any?> = ArrayList()
    /** The saved image's path (the background or the written file, as the editor fills it). */
    @JvmField var path: String = ""
    @JvmField var scale: Float = 1f
    @JvmField var width: Int = 0
    @JvmField var height: Int = 0
    /** The template's pieces as saved (PieceDataSaved: photo, filter, matrix, outline). */
    @JvmField var items: ArrayList<Any?> = ArrayList()
    /** The photo-stickers (frame collage) laid over the picture, or null. */
    @JvmField var frameData: FrameCollagePuzzleData? = null
    /** The brush drawing (BrushDrawView.brushData), or null. */
    @JvmField var brushData: Any? = null
    /** The single-photo editor: its size and scale were read from the template view. */
    @JvmField var prepared: Boolean = false
    /** The single-photo editor's square crop, as fractions of the width and height. */
    @JvmField var cropX: Float = 0f
    @JvmField var cropY: Float = 0f
    /** The editing session's index (EditorRepository.getSelectedIndex). */
    @JvmField var selectedIndex: Int = -1

    companion object {
        /** Sets the background parts given; a set bit of [mask] leaves that argument's value as it is. */
        @JvmStatic
        fun updateBackground(
            params: FreeStyleParams, colorCode: String?, categoryId: String?, path: String?, blurPath: String?,
            radius: Int, type: Int, mask: Int
        ) {
            if (mask and 1 == 0 && colorCode != null) params.colorCode = colorCode
            if (mask and 2 == 0 && categoryId != null) params.backgroundCategoryId = categoryId
            if (mask and 4 == 0 && path != null) params.backgroundPath = path
            if (mask and 8 == 0 && blurPath != null) params.path = blurPath
            if (mask and 16 == 0) params.blurRadius = radius
            if (mask and 32 == 0) params.backgroundType = type
        }
    }
}
