/*
 * Timer task with two behaviours picked by the constructor through kind, with target and payload
 * stored as Object and cast back in run. Kind 0 dismisses a dialog, cancels its timer and then
 * calls the optional callback. Kind 1 removes the listener named omidJsSessionService from a web
 * view made from holder.b, posts an n66 for the ad web view to qm8.l, and cancels the timer.
 */
package unnamed;

import android.app.AlertDialog;

import com.google.android.gms.internal.ads.zzchv;

import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public final class TimerCleanupTask extends TimerTask {
    public final int kind;
    public final Object payload;
    public final Object target;
    public final Timer timer;

    public TimerCleanupTask(AlertDialog dialog, Timer timer, od8 callback) {
        this.kind = 0;

        this.target = dialog;
        this.timer = timer;
        this.payload = callback;
    }

    public TimerCleanupTask(fd7 holder, j96 listener, Timer timer) {
        this.kind = 1;

        this.payload = listener;
        this.timer = timer;
        this.target = holder;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Timer timer = this.timer;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    ((AlertDialog) target).dismiss();
                    timer.cancel();
                    od8 callback = (od8) payload;
                    // A null callback is allowed; the dialog is still dismissed and the timer
                    // cancelled.
                    if (callback != null) {
                        callback.n();
                        return;
                    }
                    return;
                }
            default:
                {
                    fd7 holder = (fd7) target;
                    // Throws NullPointerException early if holder is null.
                    holder.getClass();

                    // reading the field makes sure js4 is initialised
                    int ignored = js4.a;
                    // When this check fails, the exception leaves run before the listener is
                    // removed or the timer cancelled.
                    if (!ms4.c.b()) {
                        throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
                    } else {
                        ns4.a.createWebView(holder.b).removeWebMessageListener("omidJsSessionService");
                        h66 adWebView = ((zzchv) ((j96) payload).d).a;
                        Objects.requireNonNull(adWebView);
                        qm8.l.post(new n66(adWebView, 0));
                        timer.cancel();
                        return;
                    }
                }
        }
    }
}
