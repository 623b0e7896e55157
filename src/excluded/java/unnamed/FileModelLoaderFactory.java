/*
 * When kind is 0, accepts every File and builds load data keyed by an ObjectKey of the file, with
 * a FileDataFetcher over it. Any other kind handles nothing and returns null load data.
 */
package unnamed;

import java.io.File;

public final class FileModelLoaderFactory implements ModelLoader {
    public final int kind;

    public FileModelLoaderFactory(int i) {
        this.kind = i;
    }

    @Override
    public final boolean handles(Object obj) {
        switch (this.kind) {
            case 0:
                File file = (File) obj;
                return true;
            default:
                return false;
        }
    }

    @Override
    public final LoadData buildLoadData(Object obj, int width, int height, Options options) {
        switch (this.kind) {
            case 0:
                File file = (File) obj;
                return new LoadData(new ObjectKey(file), new FileDataFetcher(0, file));
            default:
                return null;
        }
    }
}
