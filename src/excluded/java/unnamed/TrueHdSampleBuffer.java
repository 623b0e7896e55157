/*
 * Groups TrueHD sample metadata into chunks once a syncframe has been seen. detectSyncframe reads
 * the first 10 bytes and sets foundSyncframe on a matching header. sampleMetadata adds each sample
 * to the open chunk, and flush writes the chunk's time, flags, summed size and offset.
 */
package unnamed;

public final class TrueHdSampleBuffer {
    public final byte[] header = new byte[10];
    public int chunkSize;
    public boolean foundSyncframe;
    public long sampleTimeUs;
    public int sampleFlags;
    public int sampleSize;
    public int sampleOffset;

    public final void flush(SampleOutput sampleOutput, SampleMetadata sampleMetadata) {
        if (this.chunkSize > 0) {
            sampleOutput.sampleMetadata(this.sampleTimeUs, this.sampleFlags, this.sampleSize, this.sampleOffset, sampleMetadata);
            this.chunkSize = 0;
        }
    }

    // Merges contiguous samples into one chunk that is written out after 16 samples.
    public final void sampleMetadata(SampleOutput sampleOutput, long timeUs, int flags, int size, int offset, SampleMetadata sampleMetadata) {
        // Example: a stored offset of 100 with a new sample at 40 of size 50 (ending at 90)
        // throws.
        if (this.sampleOffset > size + offset) {
            throw new IllegalStateException("TrueHD chunk samples must be contiguous in the sample queue.");
        }
        if (this.foundSyncframe) {
            int count = this.chunkSize;
            int newCount = this.chunkSize = count + 1;
            // The first sample sets the chunk's time and flags and resets its size; later samples
            // only add size and move the offset.
            if (count == 0) {
                this.sampleTimeUs = timeUs;
                this.sampleFlags = flags;
                this.sampleSize = 0;
            }
            this.sampleSize += size;
            this.sampleOffset = offset;
            if (newCount >= 16) {
                flush(sampleOutput, sampleMetadata);
            }
        }
    }

    public final void detectSyncframe(SpecificMetadataParser specificMetadataParser) {
        if (this.foundSyncframe) {
            return;
        }
        byte[] frameBuffer = this.header;
        specificMetadataParser.readFully(0, 10, frameBuffer);
        specificMetadataParser.resetPeekPosition();
        // Bytes 4 to 7 must match a fixed pattern, with the low bit of byte 7 masked off by 254;
        // on a mismatch the flag stays false and the next call checks again.
        if (frameBuffer[4] != -8 || frameBuffer[5] != 114 || frameBuffer[6] != 111 || (frameBuffer[7] & 254) != 186) {
            return;
        }
        this.foundSyncframe = true;
    }
}
