package unnamed;

import android.util.Log;

import com.calmedor.photoframe.api.ApiService;
import com.calmedor.photoframe.api.ServiceGenerator;
import com.calmedor.photoframe.api.database.FrameDatabase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A home start-up job that runs one of the data layer's sync functions (launched on IO in the view
 * model's scope; BuildersKt.launch takes it as the coroutine's block). A failure (offline, server
 * error) is logged and ends the job; the screens keep what the database holds.
 */
public abstract class SyncJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final FrameViewModel viewModel;

    public SyncJob(FrameViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /** Starts the sync with the given continuation; returns its result or COROUTINE_SUSPENDED. */
    public abstract Object start(ApiService api, FrameDatabase database, CoroutineScope scope, Continuation<Object> continuation);

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        @SuppressWarnings("unchecked")
        Continuation<Object> done = (Continuation<Object>) continuation;
        Continuation<Object> safe = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return done.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                if (result != null && result.getClass().getName().equals("kotlin.Result$Failure")) {
                    Log.w("SyncJob", SyncJob.this.getClass().getSimpleName() + ": " + result);
                }
                done.resumeWith(Unit.INSTANCE);
            }
        };
        try {
            Object result = start(ServiceGenerator.createService(),
                    FrameDatabase.getDatabase(viewModel.getApplication()), scope, safe);
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        } catch (Exception e) {
            Log.w("SyncJob", getClass().getSimpleName() + ": " + e);
            return Unit.INSTANCE;
        }
    }
}
