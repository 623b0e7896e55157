package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.xiaopo.flying.sticker.model.TextStickerModel

/**
 * The text editor's (TextEditorFragment) view model: the editors' state for the edit screen it
 * opened in ([editorType]: collage 0, frame 1, free style 2, editor 3, mirror 5, else -1), where a
 * text preset keeps its font.
 */
class TextViewModel(application: Application) : EditorRepository(application) {
    @JvmField
    var editorType: Int = -1

    /** Publishes the editor's state for the screen's type. */
    fun refresh() {
        load()
    }

    /** The editor's font as the collage last set it (a new text starts in StickerCanvas.fontPath). */
    val currentFont = MutableLiveData<String>()

    /** The text panel as the screen left it: (closed, editing). */
    val panelState = MutableLiveData<Pair<Boolean, Boolean>>()

    /** Starts an edit of [model]'s text, or of a new text in the current font (null). */
    fun init(model: TextStickerModel?) {
        if (model != null) currentFont.value = model.textFontPath
    }
}
