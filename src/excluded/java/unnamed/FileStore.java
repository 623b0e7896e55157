/*
 * Keyed file storage: write through a writer, then look the file up by key.
 */
package unnamed;

import java.io.File;

public interface FileStore {
   void write(DiskCacheKey key, DiskCacheWriter writer);

   File getFile(DiskCacheKey key);
}
