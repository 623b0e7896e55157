/*
 * Response body over a fixed source and length, whose content type is kept in one of two forms
 * chosen by the constructor. Kind 0 stores a ready MediaType. Kind 1 stores a raw string that is
 * parsed on each contentType call.
 */
package unnamed;

public final class ResponseBodyAdapter extends Key {
  public final int kind;
  public final long length;
  public final Object raw;
    public final BufferedSource source;

  public ResponseBodyAdapter(MediaType contentType, long contentLength, ByteString3 content) {
    this.raw = contentType;
    this.length = contentLength;
    // The content argument is cast to BufferedSource here, so a value that isn't one fails at
    // construction.
    this.source = (BufferedSource)content;
    this.kind = 0;
  }

    public ResponseBodyAdapter(String contentType, long contentLength, SourceBuffer content) {
        this.raw = contentType;
        this.length = contentLength;
        this.source = (BufferedSource)content;
        this.kind = 1;
    }

    @Override
    public final MediaType contentType() {
        String value;
        MediaType mediaType;
        switch (this.kind) {
            case 0:
                mediaType = (MediaType)this.raw;
                return mediaType;
            default:
                // A null string gives null. The string is parsed again on every call, and no
                // result is cached.
                value = (String)this.raw;
                if (value != null) {
                    mediaType = null;

                    MediaType parsed;
                    // an unparsable media type is treated as absent
                    try {
                        parsed = MediaTypes.parse(value);
                    } catch (IllegalArgumentException e) {
                        parsed = mediaType;
                    }

                    return parsed;
                }

                return null;
        }
    }

    @Override
    public final long contentLength() {
        return this.length;
    }

    @Override
    public final BufferedSource source() {
        return this.source;
    }
}
