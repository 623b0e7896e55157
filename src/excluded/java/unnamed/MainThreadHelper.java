/*
 * Process-wide singleton that tells whether the caller runs on the Android main thread and posts
 * runnables to that thread. The main-thread handler is created lazily, on the first post, under
 * the executor's lock. A shared background executor is kept in a static field.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadHelper extends TaskExecutorBase
{
    public static final BackgroundExecutor sharedExecutor;
    public static volatile MainThreadHelper instance;
    public final MainHandlerExecutor handlerHolder;
    
    public MainThreadHelper() {
        this.handlerHolder = new MainHandlerExecutor();
    }
    
    /**
     * Double-checked locking: the volatile field lets the unsynchronized fast path see only a
     * fully built instance.
     */
    public static MainThreadHelper getInstance() {
        if (MainThreadHelper.instance != null) {
            return MainThreadHelper.instance;
        }
        synchronized (MainThreadHelper.class) {
            if (MainThreadHelper.instance == null) {
                MainThreadHelper.instance = new MainThreadHelper();
            }
            return MainThreadHelper.instance;
        }
    }
    
    public final boolean isMainThread() {
        this.handlerHolder.getClass();
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
    
    public final void postToMainThread(final Runnable runnable) {
        final MainHandlerExecutor handlerHolder = this.handlerHolder;
        if (handlerHolder.mainHandler == null) {
            synchronized (handlerHolder.lock) {
                // The handler is checked again inside the lock, so two threads racing on the first
                // post create only one handler.
                if (handlerHolder.mainHandler == null) {
                    handlerHolder.mainHandler = MainHandlerExecutor.createAsyncHandler(Looper.getMainLooper());
                }
            }
        }
        handlerHolder.mainHandler.post(runnable);
    }
    
    static {
        sharedExecutor = new BackgroundExecutor(1);
    }
}
