/*
 * Registers and removes an AudioTrack stream event callback, with events tied to a Handler on the
 * Looper of the thread that built the helper. unregisterCallback also discards whatever that
 * Handler still has queued.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

public final class AudioTrackCallbackHelper {
    public final TrackHost owner;
    public final Handler handler;
    public final TrackStreamCallback callback;

    public AudioTrackCallbackHelper(TrackHost owner) {
        this.owner = owner;
        // Looper.myLooper() is the constructing thread's Looper, so build this helper on a thread
        // that has one.
        this.handler = new Handler(Looper.myLooper());
        this.callback = new TrackStreamCallback(this);
    }

    public void registerCallback(AudioTrack audioTrack) {
        Handler handler = this.handler;
        Objects.requireNonNull(handler);
        HandlerCallbackAdapter handlerCallbackAdapter = new HandlerCallbackAdapter(1, handler);
        audioTrack.registerStreamEventCallback(handlerCallbackAdapter, callback);
    }

    public void unregisterCallback(AudioTrack audioTrack) {
        audioTrack.unregisterStreamEventCallback(callback);
        // Clearing every queued message after unregistering drops callback work that was already
        // posted but not yet run.
        this.handler.removeCallbacksAndMessages(null);
    }
}
