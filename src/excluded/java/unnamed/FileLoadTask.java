/*
 * Callable that loads a resource synchronously through ResourceLoader.loadSync, using the stored
 * path, context, request options and size, so the load can run on an executor.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class FileLoadTask implements Callable {
    public final int mode;
    public final String path;
    public final Context context;
    public final LoadRequest options;
    public final int size;
    @Override
    public final Object call() {
        LoadResult result;
        String path = this.path;
        switch (this.mode) {
            // Mode 0 lets any unchecked exception from loadSync escape call(), so a Future running
            // this task completes exceptionally.
            case 0:
                result = ResourceLoader.loadSync(path, this.context, this.options, this.size);
                break;
            default:
                // Any failure becomes an error result instead of propagating
                try {
                    result = ResourceLoader.loadSync(path, this.context, this.options, this.size);
                } catch (Throwable error) {
                    result = new LoadResult(-3);
                }
                break;
        }
        return result;
    }

    public FileLoadTask(String path, Context context, LoadRequest options, int size, int mode) {
        this.mode = mode;
        this.path = path;
        this.context = context;
        this.options = options;
        this.size = size;
    }
}
