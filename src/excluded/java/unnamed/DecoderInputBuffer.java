/*
 * Holds one input sample for a decoder: a main data buffer, an optional supplemental buffer,
 * crypto info and a timestamp. The caller grows data with ensureCapacity, which keeps bytes
 * already written, fills it, calls flipBuffers to ready both buffers for reading, and calls
 * clearBuffers before reusing the object. allocateBuffer picks heap or direct memory from the mode
 * fixed at construction and throws for any other mode.
 */
package unnamed;

import java.nio.ByteBuffer;

public class DecoderInputBuffer extends DecoderBase {
  public final int bufferReplacementMode;
  public final CryptoInfo cryptoInfo;
  public ByteBuffer data;
  public boolean hasSupplementalData;
  public ByteBuffer supplementalData;
  public long timeUs;
  public ErrorInfo format;

  public DecoderInputBuffer(int bufferReplacementMode) {
    this.cryptoInfo = new CryptoInfo();
    this.bufferReplacementMode = bufferReplacementMode;
  }

  /**
   * Resets flags, both buffers' positions and the supplemental marker, but keeps the buffers
   * allocated for the next sample.
   */
  public void clearBuffers() {
    this.flags = 0;
    ByteBuffer byteBuffer = this.data;
    if (byteBuffer != null) {
      byteBuffer.clear();
    }
    ByteBuffer byteBuffer2 = this.supplementalData;
    if (byteBuffer2 != null) {
      byteBuffer2.clear();
    }
    this.hasSupplementalData = false;
  }

  /**
   * newCapacity counts bytes still to be written after the current position, not the total size.
   */
  public final void ensureCapacity(int newCapacity) {
    ByteBuffer existingBuffer = this.data;
    if (existingBuffer == null) {
      this.data = allocateBuffer(newCapacity);
      return;
    }

    int capacity = existingBuffer.capacity();
    int position = existingBuffer.position();
    int requiredTotal = position + newCapacity;

    // Example: capacity 100, position 80, newCapacity 30 gives requiredTotal 110, so a 110-byte
    // buffer is allocated and the 80 written bytes are copied into it.
    if (capacity >= requiredTotal) {
      this.data = existingBuffer;
    } else {
      ByteBuffer newBuffer = allocateBuffer(requiredTotal);
      // The byte order is carried over and the old bytes are flipped and put, so the new buffer's
      // position ends where the old one stood.
      newBuffer.order(existingBuffer.order());
      if (position > 0) {
        existingBuffer.flip();
        newBuffer.put(existingBuffer);
      }
      this.data = newBuffer;
    }
  }

  /**
   * Switches both buffers from writing to reading; call this once after filling and before handing
   * the sample on.
   */
  public final void flipBuffers() {
    ByteBuffer byteBuffer = this.data;
    if (byteBuffer != null) {
      byteBuffer.flip();
    }
    ByteBuffer byteBuffer2 = this.supplementalData;
    if (byteBuffer2 != null) {
      byteBuffer2.flip();
    }
  }

  public final ByteBuffer allocateBuffer(int requiredCapacity) {
    int mode = this.bufferReplacementMode;
    if (mode == 1) {
      return ByteBuffer.allocate(requiredCapacity);
    }

    if (mode == 2) {
      return ByteBuffer.allocateDirect(requiredCapacity);
    }

    // Example: in a mode other than 1 or 2, with a 100-byte buffer and 110 bytes needed, the
    // message reads "Buffer too small (100 < 110)".
    int currentCapacity = this.data == null ? 0 : this.data.capacity();

    throw new DecoderException(
            "Buffer too small (" + currentCapacity + " < " + requiredCapacity + ")");
  }

  static {
    LibraryLoader.load("media3.decoder");
  }
}
