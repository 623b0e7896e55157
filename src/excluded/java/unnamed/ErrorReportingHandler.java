/*
 * Message handler that reports failures instead of losing them. deliver may send a crash report
 * and then rethrows. handleMessage sends exceptions to the exception reporter and swallows them.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

public final class ErrorReportingHandler extends CallbackHandler {
    public ErrorReportingHandler(Looper looper, int i) {
        super(looper, i);
    }

    @Override
    public final void deliver(Message message) {
        try {
            super.deliver(message);
        } catch (Throwable th) {
            AdUtil adUtil = AppGlobals2.instance.adUtil;
            Context context = AppGlobals2.instance.exceptionReporter.context;
            if (context != null) {
                boolean report;
                try {
                    // An IllegalStateException from reading the flag counts as reporting disabled.
                    report = (Boolean) HandlerFlags.reportCrashes.get();
                } catch (IllegalStateException e) {
                    // flag store not ready yet: skip reporting
                    report = false;
                }
                if (report) {
                    CrashReporter.report(context, th);
                }
            }
            // Rethrown whether or not a report was sent, so the caller still sees the original
            // failure.
            throw th;
        }
    }

    @Override
    public final void handleMessage(Message message) {
        try {
            super.handleMessage(message);
        } catch (Exception e) {
            // Only Exception is caught here, so Errors still propagate. The reported exception is
            // not rethrown.
            AppGlobals2.instance.exceptionReporter.reportException("AdMobHandler.handleMessage", e);
        }
    }
}
