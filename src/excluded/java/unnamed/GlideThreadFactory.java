/*
 * Creates threads in one of two styles picked by the constructor argument. A value of 0 gives a
 * thread named glide-active-resources that runs a DelegatingRunnable wrapping the task. Any other
 * value gives a WorkerThread. The no-argument constructor picks 1.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class GlideThreadFactory implements ThreadFactory {
    public int threadPriority;

    public GlideThreadFactory(int i) {
        this.threadPriority = i;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch(threadPriority) {
            case 0:
                return new Thread(new DelegatingRunnable(16, this, runnable), "glide-active-resources");
            default:
                return new WorkerThread(this, runnable);
        }
    }

    public GlideThreadFactory() {
        this(1);
    }
}
