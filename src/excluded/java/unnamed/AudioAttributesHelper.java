/*
 * Static helper that hands an AudioAttributes.Builder and a usage int straight to m47.g.
 */
package unnamed;

import android.media.AudioAttributes;

public abstract class AudioAttributesHelper {
    public static void setUsage(AudioAttributes.Builder builder, int i) {
        m47.g(builder, i);
    }
}
