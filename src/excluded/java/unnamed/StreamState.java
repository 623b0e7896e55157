/*
 * Holds per-stream key material, callbacks and a 64-byte chunk buffer, plus writing, reading and
 * closed flags that callers set.
 */
package unnamed;

public final class StreamState {
   public final KeyMaterial keyStore;
   public final StreamCallbacks callbacks;
   public final ChunkBuffer buffer;
   public boolean writing;
   public boolean reading;
   public boolean closed;

   public StreamState(KeyMaterial cipher, StreamCallbacks callbacks) {
      this.keyStore = cipher;
      this.callbacks = callbacks;
      this.buffer = new ChunkBuffer(64, new byte[64]);
   }
}
