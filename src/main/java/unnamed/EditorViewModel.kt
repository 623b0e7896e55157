package unnamed

import android.app.Application

/** The single-photo editor's (EditorActivity) view model: the editors' shared state and save. */
class EditorViewModel(application: Application) : EditorRepository(application) {
    init {
        // Its row in the editor table: the editor codes of the text panel (collage 0, frame 1, free style 2,
        // editor 3, mirror 5); EditorSaveCoroutine gives a new row its defaults.
        setSelectedIndex(3)
    }

    /** An unlocked sticker or background pack: its panel reloads its own list, nothing is kept here. */
    override fun updateState(position: Int, id: String) {}
}
