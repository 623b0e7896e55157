/*
 * Base for file nodes built on a root directory. The constructor hands that directory to
 * FileNodeBase.
 */
package unnamed;

import java.io.File;

public abstract class RootDirBase extends FileNodeBase {
    public RootDirBase(File file) {
        super(file);
        r60.g("rootDir", file);
    }
}
