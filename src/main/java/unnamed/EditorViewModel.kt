package unnamed

import android.app.Application

/** The single-photo editor's (EditorActivity) view model: the editors' shared state and save. */
class EditorViewModel(application: Application) : EditorRepository(application) {
    /** An unlocked sticker or background pack: its panel reloads its own list, nothing is kept here. */
    override fun updateState(position: Int, id: String) {}
}
