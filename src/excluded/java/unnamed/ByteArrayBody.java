/*
 * Request body backed by a slice of a byte array; it reports its media type and the slice length,
 * and writes the slice to a sink.
 */
package unnamed;

public final class ByteArrayBody extends HttpRequestBody {

    public final MediaType type;
    public final int length;
    public final byte[] bytes;
    public final int offset;

    /**
     * i is the length and i2 is the offset, while writeTo passes the offset before the length.
     */
    public ByteArrayBody(MediaType mediaType, byte[] bArr, int i, int i2) {
        super();
        this.type = mediaType;
        this.length = i;
        this.bytes = bArr;
        this.offset = i2;
    }

    @Override
    public final long contentLength() {
        return this.length;
    }

    @Override
    public final MediaType contentType() {
        return this.type;
    }

    @Override
    public final void writeTo(ByteSink sink) {
        sink.write(this.offset, this.length, this.bytes);
    }
}
