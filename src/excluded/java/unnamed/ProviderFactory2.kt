/*
 * A single function type whose kind chooses the job invoke performs on source, which each branch
 * casts to the type it needs, so a source of the wrong type fails with ClassCastException. Kinds 0
 * to 11 have their own branches, among them registering a file path under a lock, building a
 * SQLiteOpenHelper, packing three numbers into a BigInteger and reporting an IOException to a
 * connection. Kinds 8, 10 and every kind outside 0 to 11 go to collectEntries, whose last case
 * turns class loader resources into a list of roots: plain directories directly, and jar files by
 * reading their zip central directory.
 */
package unnamed

import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import java.io.File
import java.io.IOException
import java.math.BigInteger
import java.net.URI
import java.security.cert.X509Certificate
import java.util.ArrayList
import java.util.Collections

class ProviderFactory2(val kind: Int, val source: Any?) : () -> Any? {

    /**
     * Kind 8 returns source cast to a list, kind 10 casts every element of (source as xj1).a() to
     * X509Certificate, building the whole list at once, and any other kind scans class path roots.
     */
    fun collectEntries(): List<*> {
        when (this.kind) {
            8 -> {
                return this.source as List<*>
            }
            10 -> {
                return ((this.source as xj1).a() as Iterable<*>).map { it as X509Certificate }
            }
            else -> {
                // Here source must be an fb3: its c supplies the ClassLoader whose resources are
                // listed, and its d is the file system each directory root is paired with.
                val resourceFileSystem = this.source as fb3
                val classLoader = resourceFileSystem.c
                val fileSystem = resourceFileSystem.d

                // Directories on the class path.
                val fileRoots = ArrayList<Any?>()
                // Only URLs with the file protocol become directory roots; toURI throws
                // URISyntaxException for a URL that is not a valid URI.
                for (url in Collections.list(classLoader.getResources(""))) {
                    if (url.protocol == "file") {
                        val filePath = File(url.toURI()).toString()
                        val buffer = ow()
                        buffer.v0(filePath)
                        fileRoots.add(qr2(fileSystem, f.d(buffer, false)))
                    }
                }

                // Jar files on the class path, opened as zip file systems.
                val jarRoots = ArrayList<Any?>()
                // Each MANIFEST.MF found gives at most one jar root; a URL that fails the
                // "jar:file:" test or has no separator is skipped.
                for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                    val urlText = url.toString()
                    if (!h24.Q0(urlText, "jar:file:")) {
                        continue
                    }
                    val separatorIndex = h24.C0(urlText, "!", 6)
                    if (separatorIndex == -1) {
                        continue
                    }
                    // Dropping the first 4 characters removes "jar:": for
                    // "jar:file:/libs/a.jar!/META-INF/MANIFEST.MF" with separatorIndex 20,
                    // substring(4, 20) is "file:/libs/a.jar", which URI.create and File turn into
                    // a local path.
                    val jarFile = File(URI.create(urlText.substring(4, separatorIndex))).toString()
                    val buffer = ow()
                    buffer.v0(jarFile)
                    val zipPath = f.d(buffer, false)
                    val fileHandle = fileSystem.a(zipPath)
                    // Everything up to the built ww4 runs in one try; on any failure
                    // fileHandle.a() is called before the error is rethrown, and an error from
                    // that call is added as suppressed.
                    val zipFileSystem = try {
                        // Search backwards for the end of central directory record.
                        var scanOffset = fileHandle.b() - 22
                        if (scanOffset < 0L) {
                            throw IOException("not a zip: size=" + fileHandle.b())
                        }
                        // The record may be followed by a comment of up to 65535 bytes, so the
                        // scan goes at most 65536 bytes further back and never below 0: a
                        // 200000-byte file scans offsets 199978 down to 134442, a 100-byte file 78
                        // down to 0.
                        val stopOffset = Math.max(scanOffset - 65536L, 0L)
                        var recordSource: b63
                        var found = false
                        var diskNumber = 0
                        var centralDirectoryDisk = 0
                        var entryCount = 0L
                        var totalEntryCount = 0L
                        // Each step opens a new recordSource at scanOffset; without the signature
                        // it is closed and the offset moves back one byte, while a match breaks
                        // the loop with the source still open for the fields that follow.
                        do {
                            recordSource = jb6.d(fileHandle.c(scanOffset))
                            try {
                                if (recordSource.N() == 101010256) {
                                    // Masking with 0xffff keeps each of these four values in
                                    // 0..65535 instead of letting a high bit make it negative.
                                    diskNumber = recordSource.X().toInt() and 0xffff
                                    centralDirectoryDisk = recordSource.X().toInt() and 0xffff
                                    entryCount = (recordSource.X().toInt() and 0xffff).toLong()
                                    totalEntryCount = (recordSource.X().toInt() and 0xffff).toLong()
                                    found = true
                                }
                            } catch (e: Throwable) {
                                recordSource.close()
                                throw e
                            }
                            if (found) {
                                break
                            }
                            recordSource.close()
                            scanOffset -= 1L
                        } while (scanOffset >= stopOffset)
                        if (!found) {
                            throw IOException("not a zip: end of central directory signature not found")
                        }

                        val record: dh4 = try {
                            /**
                             * Differing entry counts or a disk number other than 0 mark an archive
                             * spread over several disks, which is refused.
                             */
                            if (entryCount != totalEntryCount || diskNumber != 0 || centralDirectoryDisk != 0) {
                                throw IOException("unsupported zip: spanned")
                            }
                            recordSource.e(4L)
                            /**
                             * Masking with 0xffffffffL keeps the directory offset in
                             * 0..4294967295.
                             */
                            val centralDirectoryOffset = recordSource.N().toLong() and 0xffffffffL
                            val commentLength = recordSource.X().toInt() and 0xffff
                            val endRecord = dh4(entryCount, centralDirectoryOffset, commentLength)
                            recordSource.c(endRecord.b.toLong())
                            endRecord
                        } catch (e: Throwable) {
                            recordSource.close()
                            throw e
                        }
                        recordSource.close()

                        // A zip64 locator in front of the record replaces it with the zip64 record.
                        var directory = record
                        // A zip64 locator, when present, fills the 20 bytes right before the end
                        // record, so it is looked for only when that position is above 0.
                        val locatorOffset = scanOffset - 20
                        if (locatorOffset > 0L) {
                            val locatorSource = jb6.d(fileHandle.c(locatorOffset))
                            try {
                                if (locatorSource.N() == 117853008) {
                                    val diskWithRecord = locatorSource.N()
                                    val zip64RecordOffset = locatorSource.a0()
                                    // The locator must name disk 0 for the zip64 record and a
                                    // total of 1 disk; anything else is refused as spanned.
                                    if (locatorSource.N() != 1 || diskWithRecord != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    val zip64Source = jb6.d(fileHandle.c(zip64RecordOffset))
                                    val zip64Record: dh4 = try {
                                        val signature = zip64Source.N()
                                        if (signature != 101075792) {
                                            throw IOException(
                                                "bad zip: expected " + je.D(101075792) + " but was " + je.D(signature)
                                            )
                                        }
                                        zip64Source.e(12L)
                                        val zip64DiskNumber = zip64Source.N()
                                        val zip64CentralDirectoryDisk = zip64Source.N()
                                        val zip64EntryCount = zip64Source.a0()
                                        if (zip64EntryCount != zip64Source.a0() || zip64DiskNumber != 0 || zip64CentralDirectoryDisk != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        zip64Source.e(8L)
                                        val zip64DirectoryOffset = zip64Source.a0()
                                        // The zip64 count and offset replace the classic ones,
                                        // while record.b carries over unchanged.
                                        dh4(zip64EntryCount, zip64DirectoryOffset, record.b)
                                    } catch (e: Throwable) {
                                        // Close errors are attached with addSuppressed so the
                                        // first failure is the one that propagates; the same
                                        // pattern wraps each source opened here.
                                        try {
                                            zip64Source.close()
                                        } catch (closeError: Throwable) {
                                            e.addSuppressed(closeError)
                                        }
                                        throw e
                                    }
                                    zip64Source.close()
                                    directory = zip64Record
                                }
                            } catch (e: Throwable) {
                                try {
                                    locatorSource.close()
                                } catch (closeError: Throwable) {
                                    e.addSuppressed(closeError)
                                }
                                throw e
                            }
                            locatorSource.close()
                        }

                        // Read the central directory entries accepted by the filter.
                        val entries = ArrayList<vw4>()
                        // Reading starts at directory.d and parses exactly directory.c entries one
                        // after another.
                        val directorySource = jb6.d(fileHandle.c(directory.d))
                        try {
                            val directoryEntryCount = directory.c
                            var index = 0L
                            while (index < directoryEntryCount) {
                                val entry = je.X(directorySource)
                                // An entry whose e is not below directory.d is rejected, since the
                                // message requires its local file header to come before the
                                // central directory.
                                if (entry.e >= directory.d) {
                                    throw IOException("bad zip: local file header offset >= central directory offset")
                                }
                                // Entries refused by eb3.d.i are dropped but still counted, so
                                // skipping one never changes how many entries are read.
                                if (eb3.d.i(entry) as Boolean) {
                                    entries.add(entry)
                                }
                                index += 1L
                            }
                        } catch (e: Throwable) {
                            try {
                                directorySource.close()
                            } catch (closeError: Throwable) {
                                e.addSuppressed(closeError)
                            }
                            throw e
                        }
                        directorySource.close()
                        ww4(zipPath, fileSystem, je.p(entries))
                    } catch (e: Throwable) {
                        try {
                            fileHandle.a()
                        } catch (closeError: Throwable) {
                            e.addSuppressed(closeError)
                        }
                        throw e
                    }
                    // A failure from fileHandle.a() after success is swallowed, so the ww4 already
                    // built is still added.
                    try {
                        fileHandle.a()
                    } catch (ignored: Throwable) {
                    }
                    // Each jar's zip file system is paired with fb3.f_2, while directory roots are
                    // paired with their own path.
                    jarRoots.add(qr2(zipFileSystem, fb3.f_2))
                }
                return CollectionUtils2.C0(jarRoots, fileRoots)
            }
        }
    }

    override fun invoke(): Any? {
        // Every branch returns at once, so no kind falls through into another.
        when (this.kind) {
            0 -> {
                // Kind 0: ew3.j holds absolute paths already handed out and is checked and updated
                // under ew3.k, so a second registration of the same absolute path throws; this
                // branch only adds to the set.
                val file = (this.source as ew3).a.invoke() as File
                val absolutePath = file.absolutePath
                synchronized(ew3.k) {
                    val activeFiles = ew3.j
                    if (activeFiles.contains(absolutePath)) {
                        throw IllegalStateException(
                            "There are multiple DataStores active for the same file: " + file + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                        )
                    }
                    activeFiles.add(absolutePath)
                }
                return file
            }
            1 -> return vv7.g(this.source as lp4)
            2 -> return (this.source as mr3).b()
            3 -> {
                val config = this.source as rc1
                // Kind 3: on API 23 and above, when config.d is non-null and config.r is set, the
                // file goes under noBackupFilesDir and qc1 gets its absolute path; otherwise
                // config.d is passed as is, null included.
                val helper: SQLiteOpenHelper = if (Build.VERSION.SDK_INT >= 23 && config.d != null && config.r) {
                    val file = File(config.a.noBackupFilesDir, config.d)
                    qc1(config.a, file.absolutePath, g21(null), config.g, config.x)
                } else {
                    qc1(config.a, config.d, g21(null), config.g, config.x)
                }
                helper.setWriteAheadLoggingEnabled(config.Q)
                return helper
            }
            4 -> {
                val version = this.source as fn4
                // Kind 4 puts a in the top 32-bit slot, d in the middle and g at the bottom: a=1,
                // d=2, g=3 gives 2^64 + 2·2^32 + 3 = 18446744082299486211; parts keep separate
                // slots only while each is in 0..4294967295.
                return BigInteger.valueOf(version.a.toLong()).shiftLeft(32).or(BigInteger.valueOf(version.d.toLong()))
                    .shiftLeft(32).or(BigInteger.valueOf(version.g.toLong()))
            }
            5 -> return yo3(this.source as oj0)
            // A new iterator is built on each call, so callers never share iteration state.
            6 -> return (this.source as Iterable<*>).iterator()
            7 -> return this.source
            8 -> return this.collectEntries()
            9 -> {
                val sourceRecord = this.source as cx0
                return sourceRecord.d.e()
            }
            10 -> return this.collectEntries()
            11 -> {
                val connection = this.source as em1
                try {
                    // Kind 11: only an IOException is caught and handed to connection.b; other
                    // exceptions propagate, and Unit is returned otherwise.
                    connection.i0.h(2, false, 0)
                } catch (e: IOException) {
                    connection.b(e)
                }
                return Unit
            }
            else -> return this.collectEntries()
        }
    }
}
