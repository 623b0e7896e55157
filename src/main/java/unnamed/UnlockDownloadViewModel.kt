package unnamed

import android.app.Application

/** The unlock panel's own view model; the panel's state lives in the screen's [MainViewModel]. */
class UnlockDownloadViewModel(application: Application) : BaseViewModel(application)
