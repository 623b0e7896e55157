package unnamed

import android.app.Application

/** The collage editor's (CollageActivity) view model: the editors' shared state and save. */
class CollageViewModel(application: Application) : EditorRepository(application) {
    init {
        // Its row in the editor table (EditorSaveCoroutine gives row 0 the collage's square ratio and spacing).
        setSelectedIndex(0)
    }

    /** An unlocked sticker or background pack: its panel reloads its own list, nothing is kept here. */
    override fun updateState(position: Int, id: String) {}
}
