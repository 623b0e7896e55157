package unnamed

import android.app.Application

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

}
