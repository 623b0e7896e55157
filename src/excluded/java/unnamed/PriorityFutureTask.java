/*
 * A FutureTask around a DownloadRunnable that can be ordered against other such tasks, first by
 * ConnectionInfo and then by buffer size.
 */
package unnamed;

import java.util.concurrent.FutureTask;

@SuppressWarnings("unchecked")
public final class PriorityFutureTask extends FutureTask implements Comparable {
    public final DownloadRunnable runnable;

    public PriorityFutureTask(final DownloadRunnable runnable) {
        super(runnable, null);
        this.runnable = runnable;
    }

    @Override
    public final int compareTo(final Object o) {
        final PriorityFutureTask another = (PriorityFutureTask) o;
        final ConnectionInfo connectionInfo = this.runnable.connectionInfo;
        final ConnectionInfo connectionInfo2 = another.runnable.connectionInfo;
        if (connectionInfo == connectionInfo2) {
            // With equal connection info the smaller bufferSize sorts first; 4096 against 8192
            // gives -4096.
            return this.runnable.bufferSize - another.runnable.bufferSize;
        }
        // The subtraction is reversed, so a higher ordinal sorts first: ordinals 2 here and 0
        // there give 0 - 2 = -2.
        return connectionInfo2.ordinal() - connectionInfo.ordinal();
    }
}
