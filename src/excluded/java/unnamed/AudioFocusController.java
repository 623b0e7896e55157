/*
 * Keeps Android audio focus in line with playback: updateFocus requests transient focus while play
 * is requested, not paused and volume is above zero, and abandons it otherwise; system focus
 * changes also update focusHeld, and the listener's l() runs after each request, abandon or system
 * change.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

public final class AudioFocusController implements AudioManager.OnAudioFocusChangeListener {

    public final AudioManager audioManager;
    public final m46 listener;
    public boolean playRequested;
    public float volume = 1f;
    public boolean paused;
    public boolean focusHeld;

    public AudioFocusController(Context context, m46 listener) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.listener = listener;
    }


    public void updateFocus() {
        if (playRequested && !paused && volume > 0f) {
            if (!focusHeld) {
                if (audioManager != null) {
                    int result = audioManager.requestAudioFocus(this,
                            AudioManager.STREAM_MUSIC,
                            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                    // With no AudioManager, focusHeld stays false while the listener is still
                    // notified, so the next call tries again.
                    focusHeld = result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
                }
                listener.l();
            }
            // Already holding focus — nothing to do
        } else {
            if (focusHeld) {
                if (audioManager != null) {
                    int result = audioManager.abandonAudioFocus(this);
                    // focusHeld stays true only if abandoning failed.
                    focusHeld = result == AudioManager.AUDIOFOCUS_REQUEST_FAILED;
                }
                listener.l();
            }
        }
    }


    @Override
    public void onAudioFocusChange(int focusChange) {
        // Android reports focus gains as positive values and losses as negative ones.
        focusHeld = focusChange > 0;
        listener.l();
    }


}
