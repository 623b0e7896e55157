/*
 * Pairs the o55 result code with a ByteArrayReader for its data.
 */
package unnamed;

public final class SignalResult extends o55 {

    public final ByteArrayReader reader;

    public SignalResult(final int code, final ByteArrayReader reader) {
        super(code);
        this.reader = reader;
    }
}
