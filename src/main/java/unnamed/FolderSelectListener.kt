package unnamed

/** An album list listener written as a lambda: it gets the chosen album. */
fun interface FolderSelectListener : AlbumPickerCallbacks
