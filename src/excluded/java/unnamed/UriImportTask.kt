package unnamed

import android.net.Uri

/**
 * Passes [uri] to the importer of the given [ImportSource].
 *
 * @property source the source that owns the importer
 * @property uri the uri to import
 */
class UriImportTask(
    private val source: ImportSource,
    private val uri: Uri
) {
    suspend fun run() {
        // Suspends until the import finishes; exceptions are not caught here.
        source.uriImporter.importUri(uri)
    }
}
