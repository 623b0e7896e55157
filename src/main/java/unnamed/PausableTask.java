package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A delayed task on the main thread that stops counting while its screen is paused: setPaused(true)
 * keeps the time left and marks it ready to resume; resume() counts the rest.
 */
public abstract class PausableTask {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable fire = this::finish;
    public boolean active;
    /** Paused with time left. */
    public boolean ready;
    public long remaining;
    public long endsAt;

    public final void start(long millis) {
        active = true;
        ready = false;
        remaining = millis;
        endsAt = SystemClock.uptimeMillis() + millis;
        handler.postDelayed(fire, millis);
    }

    public final synchronized void setPaused(boolean paused) {
        if (!active) {
            return;
        }
        handler.removeCallbacks(fire);
        remaining = Math.max(0L, endsAt - SystemClock.uptimeMillis());
        ready = paused;
    }

    public final void resume() {
        synchronized (this) {
            ready = false;
        }
        endsAt = SystemClock.uptimeMillis() + remaining;
        handler.postDelayed(fire, remaining);
    }

    public final void finish() {
        active = false;
        onFinish();
    }

    public abstract void onFinish();
}
