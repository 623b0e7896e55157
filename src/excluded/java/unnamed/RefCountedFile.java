/*
 * Shares one RandomAccessFile among streams made by openStream. The lock guards the closed flag
 * and openCount, while file calls run under this object's monitor. Each stream increments
 * openCount, and markClosed closes the file itself only when that count is zero at the time of the
 * call.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class RefCountedFile implements Closeable {
    public boolean closed;
    public int openCount;
    public final RandomAccessFile file;

    public final ReentrantLock lock = new ReentrantLock();

    public RefCountedFile(RandomAccessFile randomAccessFile) {
        this.file = randomAccessFile;
    }

    // Marks the file closed; the underlying file is closed only when no stream is still open.
    public final void markClosed() throws IOException {
        // A repeated call returns early, so this path closes the file at most once.
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (this.closed) {
                return;
            }
            this.closed = true;
            if (this.openCount != 0) {
                return;
            }
        } finally {
            reentrantLock.unlock();
        }
        // The close happens after the lock is released but under the same monitor that size uses
        // for reading the length.
        synchronized (this) {
            this.file.close();
        }
    }

    public final long size() throws IOException {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // Only the check runs under the lock; the length is read later under the monitor.
            if (this.closed) {
                throw new IllegalStateException("closed".toString());
            }
        } finally {
            reentrantLock.unlock();
        }
        synchronized (this) {
            return this.file.length();
        }
    }

    /**
     * Each new stream adds one to openCount, which defers the real close in markClosed; after a
     * close this throws IllegalStateException.
     */
    public final z01 openStream(long offset) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed".toString());
            }
            this.openCount++;
        } finally {
            reentrantLock.unlock();
        }
        return new z01(this, offset);
    }

    @Override
    public final void close() throws IOException {
        markClosed();
    }
}
