/*
 * Keeps an audio route holder current as output devices come and go. Each add or remove event
 * rebuilds the holder's state with xj8.b from its fields a, S and R, and passes that to holder.b.
 */
package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

public final class AudioDeviceChangeListener extends AudioDeviceCallback {
    public final yy6 holder;

    public AudioDeviceChangeListener(yy6 audioRouteHolder) {
        this.holder = audioRouteHolder;
    }

    @Override // android.media.AudioDeviceCallback
    public final void onAudioDevicesAdded(AudioDeviceInfo[] audioDeviceInfoArr) {
        yy6 audioRouteHolder = this.holder;
        audioRouteHolder.b(xj8.b(audioRouteHolder.a, (sa8) audioRouteHolder.S, (ik8) audioRouteHolder.R));
    }

    @Override // android.media.AudioDeviceCallback
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] audioDeviceInfoArr) {
        // Removal first clears R if any removed device matches it according to wl7.c. This keeps
        // the rebuild below from using a device that is gone. The scan stops at the first match.
        int i = 0;
        ik8 audioDeviceRecord = (ik8) this.holder.R;
        int ignored = wl7.a;
        int length = audioDeviceInfoArr.length;
        // Forget the routed device if it is among the removed ones
        while (true) {
            if (i >= length) {
                break;
            }
            if (wl7.c(audioDeviceInfoArr[i], audioDeviceRecord)) {
                this.holder.R = null;
                break;
            }
            i++;
        }
        yy6 audioRouteHolder = this.holder;
        audioRouteHolder.b(xj8.b(audioRouteHolder.a, (sa8) audioRouteHolder.S, (ik8) audioRouteHolder.R));
    }
}
