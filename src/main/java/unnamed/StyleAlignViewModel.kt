package unnamed

import android.app.Application

/** The text editor's adjust page (StyleAlignFragment): its state lives in the shared StickerCanvas. */
class StyleAlignViewModel(application: Application) : BaseViewModel(application)
