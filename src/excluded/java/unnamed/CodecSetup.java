/*
 * Holder whose final fields group a media source, its MediaFormat, an ErrorInfo named codec and an
 * output Surface, all set once in the constructor.
 */
package unnamed;

import android.media.MediaFormat;
import android.view.Surface;

public final class CodecSetup {
   public final MediaSourceInfo source;
   public final MediaFormat format;
   public final ErrorInfo codec;
   public final Surface surface;

   public CodecSetup(MediaSourceInfo source, MediaFormat format, ErrorInfo codec, Surface surface) {
      this.source = source;
      this.format = format;
      this.codec = codec;
      this.surface = surface;
   }
}
