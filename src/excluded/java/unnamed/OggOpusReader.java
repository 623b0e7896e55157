/*
 * Parses a stream's header packets in order and shares the parsed header and seeker between calls
 * through two fields. The first readHeaders call builds an OpusHeader and publishes the format. A
 * packet whose first byte, masked to seven bits, is 3 rebuilds the header with a table read from
 * the packet and creates a seeker. The first packet starting with byte 0xFF ends header parsing,
 * stamps the seeker with that packet's position and attaches it to the output. readSampleCount
 * returns a sample count for 0xFF packets and -1 for all others. reset(true) clears both fields so
 * the next stream is parsed from its first header again.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcd;

import java.util.Arrays;

public final class OggOpusReader extends BaseExtractor
{
    public OpusHeader opusHeader;
    public EngagementTracker seeker;

    @Override
    public final boolean readHeaders(ByteArrayReader byteArrayReader, long position, ExtractorOutput extractorOutput)
    {
        byte[] data = byteArrayReader.data;
        OpusHeader header = opusHeader;
        if (header == null)
        {
            header = new OpusHeader(17, data);
            opusHeader = header;
            // The copy stops at the reader's limit rather than the array length, so bytes beyond
            // the current packet are left out of the format.
            byte[] allData = Arrays.copyOfRange(data, 9, byteArrayReader.limit);
            extractorOutput.format = header.createInfo(allData, null);
            return true;
        }
        // The 0x7F mask drops the top bit, so a first byte of either 0x03 or 0x83 selects this
        // branch.
        if ((byte) (data[0] & Byte.MAX_VALUE) == 3)
        {
            NetworkClientFactory clientFactory = ConfigUtil.readTable(byteArrayReader);

            OpusHeader opusHeader2 = opusHeader;
            zzcd exoPlayerVersion = opusHeader2.metadata;
            // Every field of the current header is carried over unchanged; only the table is
            // replaced by the one just read, and the existing metadata is kept.
            opusHeader = new OpusHeader(opusHeader2.minBlockSize, opusHeader2.maxBlockSize, opusHeader2.minFrameSize,
                    opusHeader2.maxFrameSize, opusHeader2.sampleRate, opusHeader2.channels, opusHeader2.bitsPerSample,
                    opusHeader2.totalSamples, clientFactory, exoPlayerVersion);
            EngagementTracker tracker = new EngagementTracker();
            tracker.timer = opusHeader;
            tracker.host = clientFactory;
            // Both positions start at -1, meaning not yet known; the 0xFF branch below fills in
            // startMillis.
            tracker.startMillis = -1;
            tracker.lastMillis = -1;
            seeker = tracker;
            return true;
        }
        if (data[0] == -1)
        {
            EngagementTracker tracker = seeker;
            if (tracker != null)
            {
                tracker.startMillis = position;
                extractorOutput.seeker = tracker;
            }
            // the stream info must have been read by now
            ((ErrorInfo) extractorOutput.format).getClass();
            // Only this branch returns false, on the first 0xFF packet; every other packet returns
            // true.
            return false;
        }
        return true;
    }

    @Override
    public final void reset(boolean reset)
    {
        super.reset(reset);
        if (reset)
        {
            // Only a full reset discards the parsed header and seeker; reset(false) keeps them for
            // the same stream.
            opusHeader = null;
            seeker = null;
        }
    }

    @Override
    public final long readSampleCount(ByteArrayReader byteArrayReader)
    {
        byte[] data = byteArrayReader.data;
        if (data[0] == -1)
        {
            // toc is the high nibble of byte 2; for example, 0x6C gives 6. For 6 or 7 the reader
            // skips 4 bytes and one variable-length number before readBlockSampleCount reads. Any
            // other value leaves the reader where it was.
            int toc = (data[2] & 0xFF) >> 4;
            if (toc != 6)
            {
                if (toc == 7)
                {
                    toc = 7;
                    byteArrayReader.skipBytes(4);
                    byteArrayReader.readUtf8EncodedLong();
                }
            }
            else
            {
                byteArrayReader.skipBytes(4);
                byteArrayReader.readUtf8EncodedLong();
            }
            int length = ConfigUtil.readBlockSampleCount(toc, byteArrayReader);
            // Rewinds the reader so the packet can be read again from its first byte.
            byteArrayReader.setPosition(0);
            return length;
        }
        return -1L;
    }
}
