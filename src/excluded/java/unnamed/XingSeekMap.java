package unnamed;

/**
 * MPEG audio frame seek points based on Xing metadata.
 */
public final class XingSeekMap implements SeekMap {

    /**
     * Creates an {@link XingSeekMap} from the parsed Xing info.
     *
     * @param inputLength The length of the stream in bytes, or -1 if unknown.
     * @param info        The info parsed from a Xing header in the stream.
     * @param firstFrame  The position in the stream at which the data starts.
     * @return An {@link XingSeekMap}.
     */
    public static XingSeekMap create(long inputLength, XingInfo info, long firstFrame) {
        long durationUs;
        long length = info.frameCount;
        // An unknown frame count gives an unknown duration (-9223372036854775807L, as the TLEN
        // default in Mp3StreamExtractor), not one computed from -1 frames.
        if (length == -1) {
            durationUs = -9223372036854775807L;
        } else {
            durationUs = ArrayUtil.samplesToDurationUs(info.header.sampleRate, length * info.header.samplesPerFrame - 1);
        }

        long dataSize = info.dataSize;
        if (dataSize != -1 && info.seekTable != null) {
            if (inputLength != -1 && inputLength != firstFrame + info.dataSize) {
                Logger.warn("XingSeeker", "XING data size mismatch: " + inputLength + ", " + (firstFrame + info.dataSize));
            }
            return new XingSeekMap(
                    firstFrame,
                    info.header.frameLength,
                    durationUs,
                    info.header.bitrate,
                    info.dataSize,
                    info.seekTable);
        } else {
            return new XingSeekMap(
                    firstFrame, info.header.frameLength, durationUs, info.header.bitrate, -1L, null);
        }
    }

    public final int minFrameSize;
    public final long dataEnd;
    public final long durationUs;
    public final int frameCount;
    public final long dataStart;
    /**
     * If not {@code null}, contains seek points in the frame index, otherwise the seek map is not
     * seekable.
     */
    public final long[] seekTable;

    public final long dataSize;

    public XingSeekMap(
            long dataStart,
            int xingFrameSize,
            long durationUs,
            int bitRate,
            long dataSize,
            long[] seekTable) {
        this.dataStart = dataStart;
        this.minFrameSize = xingFrameSize;
        this.durationUs = durationUs;
        this.frameCount = bitRate;
        this.dataSize = dataSize;
        this.seekTable = seekTable;
        dataEnd = dataSize == -1L ? -1L : (dataStart + dataSize);
    }

    @Override
    public boolean isSeekable() {
        return seekTable != null;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        if (!isSeekable()) {
            SeekPoint point = new SeekPoint(0, dataStart + minFrameSize);
            return new SeekPoints(point, point);
        }
        timeUs = Math.max(0, Math.min(timeUs, durationUs));
        double percent = (100.0 * timeUs) / durationUs;
        double offsetByteFraction;
        if (percent <= 0.0) {
            offsetByteFraction = 0.0;
        } else if (percent >= 100.0) {
            offsetByteFraction = 256.0;
        } else {
            int prevIndex = (int) percent;
            Checks.checkNotNull(seekTable);
            double prevByteFraction = seekTable[prevIndex];
            double nextByteFraction = prevIndex == 99 ? 256.0 : seekTable[prevIndex + 1];
            double interpolationFactor = percent - prevIndex;
            offsetByteFraction = prevByteFraction + interpolationFactor * (nextByteFraction - prevByteFraction);
        }
        long seekPosition = Math.round((offsetByteFraction / 256.0) * dataSize);
        seekPosition = Math.max(minFrameSize, Math.min(seekPosition, dataSize - 1)) + dataStart;

        SeekPoint seekPoint = new SeekPoint(timeUs, seekPosition);
        return new SeekPoints(seekPoint, seekPoint);
    }

    /**
     * Returns the end position of the data, or -1 if the data size is unknown.
     */
    @Override
    public long getDataEnd() {
        return dataEnd;
    }

    @Override
    public long getPosition(long timeUs) {
        if (!isSeekable()) {
            return 0L;
        }
        long relativePosition = timeUs - dataStart;
        if (relativePosition <= minFrameSize) {
            return 0L;
        }

        Checks.checkNotNull(seekTable);
        // Estimate the byte offset as a fraction of 256 of the data size.
        double playableFramePosition = relativePosition * 256.0 / dataSize;

        // Find the index for the seek table and estimate the bytePositionFraction.
        int tableIndex =
                ArrayUtil.binarySearch(
                        seekTable, /* value= */ (long) playableFramePosition, /* inclusive= */ true);

        // Convert both segment endpoints to the respective frame offsets and time ranges.
        long segmentStartFrameIndex = tableIndex * durationUs / 100;
        long segmentStartSeekTablePosition = seekTable[tableIndex];

        long segmentEndFrameIndex = (tableIndex + 1) * durationUs / 100;
        long nextPositionInSeekTable = tableIndex == 99 ? 256L : seekTable[tableIndex + 1];
        double fractionInSegment =
                segmentStartSeekTablePosition == nextPositionInSeekTable
                        ? 0
                        : (playableFramePosition - segmentStartSeekTablePosition)
                        / (nextPositionInSeekTable - segmentStartSeekTablePosition);
        return Math.round(
                fractionInSegment * (segmentEndFrameIndex - segmentStartFrameIndex))
                + segmentStartFrameIndex;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public int getFrameCount() {
        return frameCount;
    }
}
