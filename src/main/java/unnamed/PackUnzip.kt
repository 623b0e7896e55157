package unnamed

import java.io.File
import java.io.IOException
import java.util.zip.ZipInputStream

/**
 * Unpacks a downloaded pack the way ArchiveExtractor.extractArchive does: every entry flattened
 * into destDir by its file name, entries resolving outside destDir refused, empty results removed.
 * The archive is deleted afterwards. False when the archive cannot be read.
 */
object PackUnzip {
    @JvmStatic
    fun unzip(archivePath: String, destDir: String): Boolean {
        val dir = File(destDir)
        dir.mkdirs()
        val base = dir.canonicalPath
        return try {
            ZipInputStream(File(archivePath).inputStream()).use { zis ->
                var entry = zis.nextEntry
                while (entry != null) {
                    val name = entry.name.trimEnd('/').substringAfterLast('/')
                    val target = File(dir, name)
                    if (!target.canonicalPath.startsWith(base + File.separator)) {
                        throw IOException("Entry is outside of the target dir: " + entry.name)
                    }
                    if (!entry.isDirectory) target.outputStream().use { zis.copyTo(it) }
                    if (target.isFile && target.length() == 0L) target.delete()
                    zis.closeEntry()
                    entry = zis.nextEntry
                }
            }
            File(archivePath).delete()
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
