/*
 * Starts one of six background sync jobs against the API service and frame database, picked by the
 * index given at construction. Every branch first checks the result of jb6.C for the app context.
 * Only if that check passes does it hand a new job to h86.G on the stored scope, and otherwise
 * nothing starts. Every branch returns the same nj4.a value, so a caller cannot tell from the
 * result whether a job was started.
 */
package unnamed;

import android.content.Context;

import com.calmedor.photoframe.api.ApiService;
import com.calmedor.photoframe.api.database.FrameDatabase;

public final class FrameSyncTask implements bd1 {

    public final ApiService apiService;
    public final FrameDatabase frameDatabase;
    public final Context appContext;
    public final ge0 coroutineScope;

    public final int taskIndex;

    public FrameSyncTask(Context appContext, ge0 coroutineScope,  ApiService apiService, FrameDatabase frameDatabase, int i) {
        this.taskIndex = i;
        this.appContext = appContext;
        this.coroutineScope = coroutineScope;
        this.apiService = apiService;
        this.frameDatabase = frameDatabase;
    }

    @Override
    public final Object b() {
        // Indices 0 to 4 map to their own jobs. Any other value, including negatives, falls to the
        // default branch and starts FrameStoreSync.
        switch (taskIndex) {
            case 0:
                if (jb6.C(appContext).b()) {
                    // The same null and 3 arguments are passed in every branch, so only the job
                    // type differs between indices.
                    h86.G(coroutineScope, null, new PrefetchJob(apiService, frameDatabase, null), 3);
                }

                return nj4.a;
            case 1:
                if (jb6.C(appContext).b()) {
                    h86.G(coroutineScope, null, new RemoteFrameSync(apiService, frameDatabase, null), 3);
                }

                return nj4.a;
            case 2:
                if (jb6.C(appContext).b()) {
                    h86.G(coroutineScope, null, new FrameCollageRefresher(apiService, frameDatabase, null), 3);
                }

                return nj4.a;
            case 3:
                if (jb6.C(appContext).b()) {
                    h86.G(coroutineScope, null, new FrameDataLoader(apiService, frameDatabase, null), 3);
                }

                return nj4.a;
            case 4:
                if (jb6.C(appContext).b()) {
                    h86.G(coroutineScope, null, new FrameCacheSync(apiService, frameDatabase, null), 3);
                }

                return nj4.a;
            default:
                if (jb6.C(appContext).b()) {
                    h86.G(coroutineScope, null, new FrameStoreSync(apiService, frameDatabase, null), 3);
                }

                return nj4.a;

        }
    }
}
