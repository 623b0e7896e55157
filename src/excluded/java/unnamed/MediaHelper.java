/*
 * Static wrappers around platform media APIs: building video performance points and setting an
 * audio capture policy.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.MediaCodecInfo;

public abstract class MediaHelper {
    public static void noOp() {
    }
    /**
     * The default point is 1280 by 720 at 60 frames per second.
     */
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createDefaultPerformancePoint() { return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60); }
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int width, int height, int frameRate) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }


    /**
     * The platform setAllowedCapturePolicy needs API 29 or later.
     */
    public static void setCapturePolicy(AudioAttributes.Builder builder, int flags) {
        builder.setAllowedCapturePolicy(flags);
    }
}
