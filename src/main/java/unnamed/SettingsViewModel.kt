package unnamed

import android.app.Application

/** Shared by a screen and its fragments: downloads of content and their state. */
class SettingsViewModel(application: Application) : BaseViewModel(application)
