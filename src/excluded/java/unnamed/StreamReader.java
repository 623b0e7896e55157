/*
 * An interface extending DataSink with read, peek, skip and reset operations over byte arrays. It
 * also reports the read count, position, peek position and length.
 */
package unnamed;

public interface StreamReader extends DataSink {

    public void reset();

    public void skip(int i);

    int readCount();

    public void advancePeek(int i);

    public void readFully(int i, int i1, byte[] bArr);

    public void peekFully(int i, int i1, byte[] bArr);

    public int read(int i, int i1, byte[] bArr);

    public boolean readFullyOptional(byte[] bArr, int i, int i1,
                                     boolean z);

    public boolean peekFullyOptional(byte[] bArr, int i, int i1,
                                     boolean z);

    public long getPosition();

    public long getPeekPosition();

    public long getLength();
}
