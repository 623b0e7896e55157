/*
 * Declares a codec-driving interface in MediaCodec terms. Indexes returned by the dequeue methods
 * select the input and output buffers that the get, queue, timestamp and release methods then act
 * on.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.view.Surface;

import java.nio.ByteBuffer;

public interface MediaCodecApi {
    void start();

    int dequeueInputIndex();

    ByteBuffer getInputBuffer(int index);

    void queueInputBuffer(int index, int offset, long timeLimit, int flags);

    void queueSecureInputBuffer(int index, c88 info, long setting);

    void setTimestamp(int index, long timestamp);

    /**
     * The passed BufferInfo belongs to the caller and goes with the returned output index.
     */
    int dequeueOutputIndex(MediaCodec.BufferInfo bufferInfo);

    MediaFormat getOutputFormat();

    ByteBuffer getOutputBuffer(int index);

    void setVideoScalingMode(int mode);

    void releaseOutputBuffer(int index);

    void setOutputSurface(Surface surface);

    void setParameters(Bundle bundle);

    void stop();
}
