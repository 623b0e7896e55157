/*
 * Mutable holder pairing its own MediaCodec.CryptoInfo with a sample's flags, type, presentation
 * time and track index.
 */
package unnamed;

import android.media.MediaCodec;

public final class CryptoInfoHolder {
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    public int flags;
    public int sampleType;
    public long presentationTimeUs;
    public int trackIndex;
}
