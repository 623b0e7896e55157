/*
 * Thread factory with three naming modes picked by constructor. One mode gives every thread the
 * same fixed name. The other two number threads under one of two prefixes from an AtomicInteger
 * that starts at 1 and is shared by all threads of one factory.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {

    public final int kind;
    public final Serializable payload;

    public NamedThreadFactory(String name) {
        this.kind = 2;
        this.payload = name;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        int kind = this.kind;
        Serializable payload = this.payload;
        switch (kind) {
            case 0:
                AtomicInteger atomicInteger = (AtomicInteger) payload;
                // getAndIncrement yields 1, 2, 3 and so on, so the first thread ends in #1 and
                // numbers never repeat within a factory.
                return new Thread(runnable, BillingMessages.concat("AdWorker(SCION_TASK_EXECUTOR) #", atomicInteger.getAndIncrement()));
            case 1:
                AtomicInteger atomicInteger2 = (AtomicInteger) payload;
                // 22 is only the initial capacity; a longer name still grows the builder.
                StringBuilder sb = new StringBuilder(22);
                sb.append("AdWorker(NG) #");
                sb.append(atomicInteger2.getAndIncrement());
                return new Thread(runnable, sb.toString());
            default:
                String name = (String) payload;
                return new Thread(runnable, name);
        }
    }

    public NamedThreadFactory() {
        this.kind = 1;
        this.payload = new AtomicInteger(1);
    }

    /**
     * The int argument is not read; it only selects kind 0.
     */
    public NamedThreadFactory(int ignored) {
        this.kind = 0;
        this.payload = new AtomicInteger(1);
    }
}
