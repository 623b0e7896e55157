package unnamed;

import android.util.Log;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A start-up job of the home screen, launched on the IO dispatcher in the view model's scope
 * (BuildersKt.launch takes it as the coroutine's block). Its work blocks, which IO allows; a
 * failure (offline, server error) is logged and the screen keeps what the database holds.
 */
public abstract class HomeJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final FrameViewModel viewModel;

    public HomeJob(FrameViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        try {
            run();
        } catch (Exception e) {
            Log.w("HomeJob", getClass().getSimpleName() + ": " + e);
        } finally {
            done();
        }
        return Unit.INSTANCE;
    }

    public abstract void run() throws Exception;

    public void done() {
    }
}
