package unnamed

import android.app.Application

/** The free style editor's (FreeStyleActivity) view model: the editors' shared state and save. */
class FreeStyleViewModel(application: Application) : EditorRepository(application)
