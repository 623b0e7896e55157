/*
 * Abstraction over the platform codec list: indexed codec lookup plus queries for format support,
 * feature support and hardware acceleration.
 */
package unnamed;

import android.media.MediaCodecInfo;

public interface CodecList {
  int getCodecCount();

  MediaCodecInfo getCodecInfoAt(int index);

  boolean isFormatSupported(String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

  boolean isFeatureSupported(
      String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

  boolean isHardwareAccelerated();
}
