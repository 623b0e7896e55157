/*
 * Thread factory with two modes, chosen by which constructor is used. kind picks the branch in
 * newThread, and delegate holds the object that branch needs. The no-argument form numbers its
 * threads from a counter. The int form wraps the platform default factory and gives every thread
 * one fixed name.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final int kind;
    public final Object delegate;

    public NamedThreadFactory2() {
        this.kind = 1;
        this.delegate = new AtomicInteger(1);
    }

    /**
     * The int argument is ignored; only the choice of overload matters.
     */
    public NamedThreadFactory2(int dummy) {
        this.kind = 0;
        this.delegate = Executors.defaultThreadFactory();
    }

    @Override
    public final Thread newThread(Runnable r) {
        switch (this.kind) {
            case 0:
                Thread newThread = ((ThreadFactory) this.delegate).newThread(r);
                newThread.setName("ScionFrontendApi");
                return newThread;
            default:
                // getAndIncrement returns 1, then 2, then 3, and so on, so the first thread's name
                // ends in 1. The counter is atomic, so concurrent calls get distinct numbers.
                return new Thread(r, String.format("firebase-installations-executor-%d",
                        new Object[]{Integer.valueOf(((AtomicInteger) this.delegate).getAndIncrement())}));
        }
    }
}
