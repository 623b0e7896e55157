/*
 * A two-argument coroutine body that clears the external "crop" files directory of the owning
 * EditorRepository. h builds a fresh instance through q and runs its t with the unit value. t
 * reads the repository's Context, resolves the directory and hands it to s11.r0, printing and
 * swallowing any exception so that the caller still gets unit.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class CropCacheCleaner extends q44 implements rd1 {

    @Override
    public final Object h(Object p0, Object p1) {
        CropCacheCleaner cleaner = (CropCacheCleaner) q((ge0) p0, (ed0) p1);
        nj4 unit = nj4.a;
        cleaner.t(unit);
        return unit;
    }

    @Override
    public final ed0 q(Object value, ed0 continuation) {
        // The value argument is ignored, and each call yields a new instance bound to the same
        // repository.
        return new CropCacheCleaner(parent, continuation);
    }

    @Override
    public final Object t(Object p0) {
        he0 coroutineSingletons = he0.COROUTINE_SUSPENDED;
        jb6.k0(p0);

        Context context = parent.getContext();

        try {
            File directory = context.getExternalFilesDir("crop");
            // getExternalFilesDir returns null when shared storage is unavailable, and then
            // nothing is removed.
            if (directory != null) {
                s11.r0(directory);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return nj4.a;
    }

    public final EditorRepository parent;

    public CropCacheCleaner(EditorRepository editorrepository, ed0 continuation) {
        super(2, continuation);
        parent = editorrepository;
    }
}
