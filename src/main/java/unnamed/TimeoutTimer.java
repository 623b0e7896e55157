package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.calmedor.photoframe.ui.activities.splash.TestActivity;

/**
 * The splash's time limit for the app-open ad: when it runs out the splash moves on to the next
 * screen. It stops counting while the splash is paused and counts the rest when it resumes.
 */
public final class TimeoutTimer {
    public final TestActivity activity;
    public final Handler handler;
    public boolean isActive;
    /** True while paused with time left. */
    public boolean isPending;
    public long remaining;
    public long endsAt;

    public TimeoutTimer(TestActivity activity) {
        this.activity = activity;
        this.handler = new Handler(Looper.getMainLooper(), message -> {
            if (message.what == 1 && isActive) {
                isActive = false;
                activity.openNextScreen();
            }
            return true;
        });
    }

    public final void start(long millis) {
        cancel();
        isActive = true;
        remaining = millis;
        endsAt = SystemClock.uptimeMillis() + millis;
        handler.sendEmptyMessageDelayed(1, millis);
    }

    public final synchronized void cancel() {
        isActive = false;
        isPending = false;
        handler.removeMessages(1);
    }

    public final synchronized void pause(boolean keep) {
        handler.removeMessages(1);
        remaining = Math.max(0L, endsAt - SystemClock.uptimeMillis());
        isPending = keep;
    }

    public final void resume() {
        synchronized (this) {
            isPending = false;
        }
        endsAt = SystemClock.uptimeMillis() + remaining;
        handler.sendEmptyMessageDelayed(1, remaining);
    }
}
