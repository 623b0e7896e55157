/*
 * Future that tracks an input future and a scheduled timeout. Once done, it propagates
 * cancellation to the input, cancels the timeout without interrupting, and drops both references.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class mo7 extends RejectionCallback {
    public q12 inputFuture;
    public ScheduledFuture timeoutFuture;

    @Override
    public final String pendingToString() {
        q12 input = this.inputFuture;
        Delayed delayed = this.timeoutFuture;
        // Null once the references are cleared. The remaining delay is appended only while
        // getDelay is positive, so an expired timer adds nothing.
        if (input == null) {
            return null;
        }
        String text = k0.z("inputFuture=[", input.toString(), "]");
        if (delayed == null) {
            return text;
        }
        long delay = delayed.getDelay(TimeUnit.MILLISECONDS);
        if (delay <= 0) {
            return text;
        }
        return text + ", remaining delay=[" + delay + " ms]";
    }

    @Override
    public final void afterDone() {
        propagateCancellation(this.inputFuture);
        Future future = this.timeoutFuture;
        if (future != null) {
            future.cancel(false);
        }
        // Clearing both references after use means the finished future no longer holds the input
        // or the timer.
        this.inputFuture = null;
        this.timeoutFuture = null;
    }
}
