package unnamed

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calmedor.photoframe.R
import com.calmedor.photoframe.api.model.editor.BackgroundEditor
import com.calmedor.photoframe.api.model.editor.Border
import com.calmedor.photoframe.api.model.editor.Editor
import com.calmedor.photoframe.api.model.editor.Template
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The view model the editors share (BaseEditSmallActivity / BaseEditActivity): the editor's state
 * (templates by photo count, border, background, ratio, font, sticker category), its events to the
 * screen, and the save progress and result.
 */
abstract class EditorRepository(application: Application) : DownloadViewModel2(application) {

    /** The editors' stored state, one row per editor (its id is [getSelectedIndex]). */
    @JvmField
    val editorDao = database.editorDao

    /** The editor's current state; [backgroundEvent] carries it whole, [frameEvent] each change. */
    @JvmField
    var editor: Editor = Editor(0, ArrayList(), Border(), BackgroundEditor(0, "", "", 0, "", 0, 63), "", 0f, 0f, "", null)

    /** Save progress in percent (SaveResultHandler mode 0). */
    @JvmField
    val loadingData = MutableLiveData<Int>()

    /** The saved image (SaveResultHandler mode 1). */
    @JvmField
    val resultData = MutableLiveData<SaveResult>()

    /** Saved works of this session by path: true once the share panel marked them saved. */
    @JvmField
    val savedStates: MutableMap<Any?, Boolean> = LinkedHashMap()

    /** A filter or crop result for one piece or the whole picture. */
    @JvmField
    val templateEvent = MutableLiveData<FilterResult>()

    /** The results for every piece at once. */
    @JvmField
    val editorEvent = MutableLiveData<List<FilterResult>>()

    /** A photo-sticker (frame collage) chosen for the template. */
    @JvmField
    val filterEvent = MutableLiveData<Any>()

    /** The editor's state when loaded: the screen applies all of it. */
    @JvmField
    val backgroundEvent = MutableLiveData<Editor>()

    /** The editor's state after each change: the screen takes the editor and its font. */
    @JvmField
    val frameEvent: MutableLiveData<Editor?>? = MutableLiveData()

    private var selectedIndex = -1

    /** The index of the editing session's work (for its save); [default] until one is set. */
    fun getSelectedIndex(default: Int): Int = if (selectedIndex >= 0) selectedIndex else default

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }

    /** The stored state is read and written one step at a time, in the order of the changes. */
    private val editorStore = Dispatchers.IO.limitedParallelism(1)

    /**
     * Publishes the editor's state to the screen (BaseEditActivity.initViews): an editor with its
     * own row ([getSelectedIndex]) reads it, or stores its defaults first.
     */
    open fun load() {
        val id = getSelectedIndex(-1)
        if (id < 0) {
            backgroundEvent.postValue(editor)
            return
        }
        viewModelScope.launch(editorStore) { EditorSaveCoroutine(this@EditorRepository, id).invokeSuspend() }
    }

    /** Draws the editor's picture for a save; set by the editor screen (its template view), null when there is none. */
    @JvmField
    var pictureSource: (() -> Bitmap?)? = null

    /**
     * Saves the editor's picture: drawn now (on the calling, main thread) from [pictureSource], then
     * written on the IO dispatcher into the gallery at the Settings quality size
     * (ShareUtils.saveToGallery). [loadingData] follows the progress and [resultData] gets the
     * saved path (kept in params.path) or the error.
     */
    open fun save(params: FreeStyleParams) {
        val app = getApplication<Application>()
        val bitmap = pictureSource?.invoke()
        if (bitmap == null) {
            resultData.value = SaveResult(false, "", app.getString(R.string.msg_save_error))
            return
        }
        loadingData.value = 0
        viewModelScope.launch(Dispatchers.IO) {
            val path = ShareUtils.saveToGallery(app, bitmap)
            loadingData.postValue(100)
            if (path != null) {
                params.path = path
                resultData.postValue(SaveResult(true, path, null))
            } else {
                resultData.postValue(SaveResult(false, "", app.getString(R.string.msg_save_error)))
            }
        }
    }

    /** The border the layout panel's reset goes back to: spaced pieces in a collage, none elsewhere. */
    open fun defaultBorderReset(isCollage: Boolean): Border =
        if (isCollage) Border(20f, 20f, 0f, 0f, -1) else Border(0f, 0f, 0f, 0f, -1)

    /**
     * Changes the given parts of the editor's state (null: unchanged) and publishes it. The template
     * replaces the one of its photo count; outer/inner/corner/border/borderColor are the border's.
     */
    open fun updateEditor(
        template: Template? = null, outer: Float? = null, inner: Float? = null, corner: Float? = null,
        border: Float? = null, borderColor: Int? = null, stickerCategoryId: String? = null,
        backgroundEditor: BackgroundEditor? = null, ratio: String? = null, wR: Float? = null, hR: Float? = null,
        fontPath: String? = null
    ) {
        val editor = this.editor
        if (template != null) {
            editor.templateList.removeAll { it.number == template.number }
            editor.templateList.add(template)
        }
        val b = editor.border
        outer?.let { b.outer = it }
        inner?.let { b.inner = it }
        corner?.let { b.corner = it }
        border?.let { b.border = it }
        borderColor?.let { b.borderColor = it }
        stickerCategoryId?.let { editor.stickerCategoryId = it }
        backgroundEditor?.let { editor.backgroundEditor = it }
        ratio?.let { editor.ratio = it }
        wR?.let { editor.wr = it }
        hR?.let { editor.hr = it }
        fontPath?.let { editor.fontPath = it }
        frameEvent?.postValue(editor)
        val id = getSelectedIndex(-1)
        if (id >= 0) {
            viewModelScope.launch(editorStore) {
                EditorUpdateCoroutine(this@EditorRepository, template, outer, inner, corner, border, borderColor, null, backgroundEditor, ratio, wR, hR, fontPath)()
                stickerCategoryId?.let { EditorPersister(this@EditorRepository, id, it).persist() }
            }
        }
    }

    /** [updateEditor] under the name the layout and filter callbacks use. */
    fun updateSettings(
        template: Template?, outer: Float?, inner: Float?, corner: Float?, border: Float?, borderColor: Int?,
        stickerCategoryId: String?, backgroundEditor: BackgroundEditor?, ratio: String?, wR: Float?, hR: Float?,
        fontPath: String?
    ) = updateEditor(template, outer, inner, corner, border, borderColor, stickerCategoryId, backgroundEditor, ratio, wR, hR, fontPath)

    companion object {
        /** Java callers: [updateEditor] with a mask whose set bits mean "argument not given". */
        @JvmStatic
        fun updateEditor(
            repository: EditorRepository, template: Template?, outer: Float?, inner: Float?, corner: Float?,
            border: Float?, borderColor: Int?, stickerCategoryId: String?, backgroundEditor: BackgroundEditor?,
            ratio: String?, wR: Float?, hR: Float?, fontPath: String?, mask: Int
        ) {
            fun <T> given(bit: Int, value: T?): T? = if (mask and (1 shl bit) != 0) null else value
            repository.updateEditor(
                given(0, template), given(1, outer), given(2, inner), given(3, corner), given(4, border),
                given(5, borderColor), given(6, stickerCategoryId), given(7, backgroundEditor), given(8, ratio),
                given(9, wR), given(10, hR), given(11, fontPath)
            )
        }

        @JvmStatic
        fun updateState(
            repository: EditorRepository, template: Template?, outer: Float?, inner: Float?, corner: Float?,
            border: Float?, borderColor: Int?, stickerCategoryId: String?, backgroundEditor: BackgroundEditor?,
            ratio: String?, wR: Float?, hR: Float?, fontPath: String?, mask: Int
        ) = updateEditor(repository, template, outer, inner, corner, border, borderColor, stickerCategoryId, backgroundEditor, ratio, wR, hR, fontPath, mask)

        @JvmStatic
        fun updateFields(
            repository: EditorRepository, template: Template?, outer: Float?, inner: Float?, corner: Float?,
            border: Float?, borderColor: Int?, stickerCategoryId: String?, backgroundEditor: BackgroundEditor?,
            ratio: String?, wR: Float?, hR: Float?, fontPath: String?, mask: Int
        ) = updateEditor(repository, template, outer, inner, corner, border, borderColor, stickerCategoryId, backgroundEditor, ratio, wR, hR, fontPath, mask)
    }
}
