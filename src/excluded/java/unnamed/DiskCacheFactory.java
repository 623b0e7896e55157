/*
 * Creates a DiskCache in a subdirectory of the context's cache directory, returning null when that
 * directory can't be found or made.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public abstract class DiskCacheFactory {
    /**
     * Equals 250 × 1024 × 1024 and is copied into every cache this factory builds.
     */
    public final long maxSize = 262144000L;
    public final InsetsTriple config;

    public DiskCacheFactory(InsetsTriple config) {
        this.config = config;
    }

    public final DiskCache build() {
        final InsetsTriple insetsTriple = config;
        File cacheDirectory = ((Context)insetsTriple.context).getCacheDir();
        if (cacheDirectory == null) {
            cacheDirectory = null;
        } else {
            final String name = (String)insetsTriple.cacheName;
            // A null name leaves the cache in the cache directory itself.
            if (name != null) {
                cacheDirectory = new File(cacheDirectory, name);
            }
        }
        if (cacheDirectory == null) {
            return null;
        }
        // An existing directory is reused; otherwise mkdirs must succeed.
        if (!cacheDirectory.isDirectory() && !cacheDirectory.mkdirs()) {
            return null;
        }
        final DiskCache diskCache = new DiskCache();
        diskCache.pathProvider = new TypedHolder(14, null);
        diskCache.directory = cacheDirectory;
        diskCache.maxSize = this.maxSize;
        diskCache.fileCleanup = new TypedHolder(15, null);
        return diskCache;
    }
}
