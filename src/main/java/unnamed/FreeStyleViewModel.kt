package unnamed

import android.app.Application

/** The free style editor's (FreeStyleActivity) view model: the editors' shared state and save. */
class FreeStyleViewModel(application: Application) : EditorRepository(application) {
    init {
        // Its row in the editor table (EditorSaveCoroutine gives a new row its defaults).
        setSelectedIndex(3)
    }

    /** An unlocked sticker or background pack: its panel reloads its own list, nothing is kept here. */
    override fun updateState(position: Int, id: String) {}
}
