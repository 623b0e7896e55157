package unnamed

import android.app.Application

/** The single-photo editor's (EditorActivity) view model: the editors' shared state and save. */
class EditorViewModel(application: Application) : EditorRepository(application)
