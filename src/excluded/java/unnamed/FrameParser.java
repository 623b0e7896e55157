/*
 * Contract for parsers fed from a ByteArrayReader and configured with a FrameSink and IdGenerator;
 * parse may throw MalformedDataException.
 */
package unnamed;

public interface FrameParser {
    void reset();

    void close();

    void parse(ByteArrayReader brin) throws MalformedDataException;

    void configure(FrameSink sink, IdGenerator idgen);

    void seek(int targetPosition, long skipBytes);
}
