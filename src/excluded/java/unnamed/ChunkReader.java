/*
 * Reads two tables in step, one chunk at a time: a data table with one sample value per chunk and
 * a run table that says where the run length changes. The constructor moves both readers to offset
 * 12, reads each table's entry count, and requires the first run entry to start at chunk 1. index
 * starts at -1, so the first advance() moves to chunk 0. Because nextBoundary starts at 0, that
 * first call also loads the first run length and the next boundary. Callers read sampleValue and
 * runLength only after advance() returns true.
 */
package unnamed;

public final class ChunkReader
{
    public final ByteArrayReader dataStream;
    public final boolean littleEndian;
    public final int chunkCount;
    public final ByteArrayReader runStream;

    public int remainingRuns;
    public int nextBoundary;
    public int index;
    public int runLength;
    public long sampleValue;

    public ChunkReader(ByteArrayReader runStream, ByteArrayReader dataStream, boolean littleEndian)
            throws MalformedDataException
    {
        this.runStream = runStream;
        this.dataStream = dataStream;
        this.littleEndian = littleEndian;

        dataStream.setPosition(12);
        chunkCount = dataStream.readUnsignedIntToInt();
        runStream.setPosition(12);
        remainingRuns = runStream.readUnsignedIntToInt();
        // A first run starting anywhere other than chunk 1 would leave the chunks before it with
        // no run length, so such input is rejected here.
        ConfigUtil.check("first_chunk must be 1", runStream.readInt() == 1);
        index = -1;
    }

    // Moves to the next chunk; returns false once every chunk has been read.
    public final boolean advance()
    {
        if (++index == chunkCount)
        {
            return false;
        }
        sampleValue = littleEndian ? dataStream.readUnsignedLong() : dataStream.readUnsignedInt();
        if (index == nextBoundary)
        {
            runLength = runStream.readUnsignedIntToInt();
            runStream.skipBytes(4);
            // Boundaries are stored 1-based, so subtracting 1 gives the 0-based index compared in
            // advance(). For example, a stored 5 triggers the next run load at index 4. After the
            // last run, -1 is stored, which no index can match.
            nextBoundary = --remainingRuns > 0 ? runStream.readUnsignedIntToInt() - 1 : -1;
        }
        return true;
    }
}
