/*
 * Keeps two strings whose meaning depends on the method called. The extractor reads them as
 * archive path and destination directory. The build methods read them as key and value, rollout
 * and variant ids, or product id and type. accept writes them into a KeyValueSink. Extraction
 * walks the zip entries in order and writes each into the destination under its last name segment.
 * After every entry it calls the callback's onComplete; on any exception it reports an error
 * through the callback's view model instead.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class ArchiveExtractor implements ValueConsumer {
    public String first;
    public String second;

    /**
     * Creates the directory built from destinationDir when it is not already a directory, so
     * extraction can write straight into it.
     */
    public ArchiveExtractor(String archivePath, String destinationDir) {
        this.first = archivePath;
        this.second = destinationDir;
        File dir = new File(Strings.build(new StringBuilder(), second, ""));
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
    }

    /**
     * Returns a pair only when both values are set. Otherwise the builder collects one suffix per
     * missing value, for example " key" when only first is null, and the method throws
     * IllegalStateException.
     */
    public sh buildPair() {
        if (first != null && second != null) {
            return new sh(first, second);
        }

        StringBuilder builder = new StringBuilder();
        if (this.first == null) {
            builder.append(" key");
        }
        if (this.second == null) {
            builder.append(" value");
        }
        throw new IllegalStateException(Strings.concat("Missing required properties:", builder));
    }

    /**
     * Same check as buildPair, naming " rolloutId" for a missing first and " variantId" for a
     * missing second.
     */
    public yi buildRolloutVariant() {
        if (first != null && second != null) {
            return new yi(this.first, this.second);
        }

        StringBuilder builder = new StringBuilder();
        if (this.first == null) {
            builder.append(" rolloutId");
        }
        if (this.second == null) {
            builder.append(" variantId");
        }
        throw new IllegalStateException(Strings.concat("Missing required properties:", builder));
    }

    /**
     * The "first_party" check runs before the null checks. A null second passes it, because equals
     * on a literal returns false for null, and then fails the product type check.
     */
    public s03 buildProduct() {
        if ("first_party".equals(this.second)) {
            throw new IllegalArgumentException("Serialized doc id must be provided for first party products.");
        }
        if (this.first == null) {
            throw new IllegalArgumentException("Product id must be provided.");
        }

        if (this.second == null) {
            throw new IllegalArgumentException("Product type must be provided.");
        } else {
            return new s03(this);
        }

    }

    public void extractArchive(ExtractCallback input_destination) {

        ZipInputStream zis = null;
        FileOutputStream fos = null;
        try {
            File f;
            FileInputStream fi;
            ZipEntry ze;

            // get the zip file content
            fi = new FileInputStream(first);
            // get the zipped file list entry
            zis = new ZipInputStream(fi);
            // Canonical base path that every output file must fall under.
            final String baseDir = new File(second).getCanonicalPath();
            ze = zis.getNextEntry();

            while (ze != null) {


                // entries are flattened into the destination by their file name only
                String fileName = "";
                // Keeps only the last segment, so "a/b/c.txt" becomes "c.txt". A directory entry
                // "docs/" splits to ["docs"] and writes an empty file named docs. Entries that
                // share a last segment write to the same file, and the later one wins.
                if (ze.getName().contains("/")) {
                    final String[] splitPath = ze.getName().split("/");
                    fileName = splitPath[splitPath.length - 1];
                } else {
                    fileName = ze.getName();
                }

                f = new File(second + "/" + fileName);
                // The canonical form resolves ".." and links. A name that lands outside the base
                // directory fails the prefix check and aborts the whole extraction.
                if (!f.getCanonicalPath().startsWith(baseDir + File.separator)) {
                    throw new IOException("Entry is outside of the target dir: " + ze.getName());
                }

                fos = new FileOutputStream(f);
                BufferedOutputStream bos = new BufferedOutputStream(fos);

                int count;
                byte[] buffer = new byte[1024];
                while ((count = zis.read(buffer)) != -1) {
                    bos.write(buffer, 0, count);
                }

                bos.close();
                zis.closeEntry();
                fos.close();

                // Zero-length outputs, such as the files written for directory entries or empty
                // entries, are removed.
                if (f.length() == 0) {
                    f.delete();
                }

                ze = zis.getNextEntry();
            }

            zis.close();

            // Reached only after every entry has been written without an exception.
            input_destination.onComplete();




        } catch (Exception ex) {
            ex.printStackTrace();
            // report the failure through the callback's view model
            switch (input_destination.mode) {
                case 0:
                    DownloadViewModel2 viewmodel = input_destination.viewModel;
                    viewmodel.setDownloadError(input_destination.primaryId, 2, ((input_destination.sslError) ? DownloadStatus.SSL_HANDSHAKE : DownloadStatus.TIMEOUT));
                    break;
                case 1:
                    viewmodel = input_destination.viewModel;
                    viewmodel.setDownloadError(input_destination.primaryId, 4, ((input_destination.sslError) ? DownloadStatus.SSL_HANDSHAKE : DownloadStatus.TIMEOUT));
                    break;
                case 2:
                    viewmodel = input_destination.viewModel;
                    viewmodel.setDownloadError(input_destination.primaryId, 0, ((input_destination.sslError) ? unnamed.DownloadStatus.SSL_HANDSHAKE : DownloadStatus.TIMEOUT));
                    break;
                default:
                    viewmodel = input_destination.viewModel;
                    viewmodel.setDownloadError(input_destination.secondaryId, 5, ((input_destination.sslError) ? unnamed.DownloadStatus.SSL_HANDSHAKE : DownloadStatus.TIMEOUT));
                    break;
            }


        } finally {
            // Quietly closes the last entry's stream and the zip stream. These may already be
            // closed on the success path.
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException ignored) {
            }
            try {
                if (zis != null) {
                    zis.close();
                }
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Throws ClassCastException when o is not a KeyValueSink.
     */
    @Override
    public void accept(Object o) {
        ((KeyValueSink) o).put(first, second);
    }



    /**
     * Leaves both fields null and creates no directory; the build methods fail until both are
     * assigned.
     */
    public ArchiveExtractor() {
    }
}
