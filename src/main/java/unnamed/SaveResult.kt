package unnamed

/** The end of an editor's save: [success] with the saved image's [path], else the [error] message to show. */
class SaveResult(@JvmField val success: Boolean, @JvmField val path: String, @JvmField val error: String?)
