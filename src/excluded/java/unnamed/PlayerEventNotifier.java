/*
 * Runnable that, when run, reports an adapter problem to the adapter's listener, carrying a
 * caller-supplied detail string. kind picks the report: 0 sends an exception report, and any other
 * value sends an error report.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcds;
import com.google.android.gms.internal.ads.zzcew;

public final class PlayerEventNotifier implements Runnable {
    public final int kind;
    public final zzcew adapter;
    public final String extra;

    public PlayerEventNotifier(zzcew adapter, String extra, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.extra = extra;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        String extra = this.extra;
        zzcew adapter = this.adapter;
        // The listener is read from adapter.y when run is called, not at construction; if it is
        // null, nothing is reported.
        switch (kind) {
            case 0: {
                x36 listener = adapter.y;
                if (listener != null) {
                    ((zzcds) listener).c("exception", "what", "ExoPlayerAdapter exception", "extra", extra);
                }
                return;
            }
            default: {
                x36 listener = adapter.y;
                if (listener != null) {
                    ((zzcds) listener).c("error", "what", "ExoPlayerAdapter error", "extra", extra);
                }
                return;
            }
        }
    }
}
