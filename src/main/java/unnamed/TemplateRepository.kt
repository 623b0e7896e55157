package unnamed

import android.app.Application

/** Base of the editors' view models that hold content: an item of a list became usable. */
abstract class TemplateRepository(application: Application) : BillingViewModel(application) {
    /** The item [id] of list [position] (1 frame, 2 sticker, 3 background) is unlocked or downloaded. */
    abstract fun updateState(position: Int, id: String)
}
