/*
 * Reports malformed input as an IOException that carries two extra values, a malformed-content
 * flag and a data type, and appends both to its message. Both factories fix the data type at 1.
 * They differ in the flag: it is true when a cause is given and false when there is none.
 */
package unnamed;

import java.io.IOException;

/**
 * Thrown when malformed data is encountered.
 */
public class MalformedDataException extends IOException {

    /** Whether the content is malformed or data of the content is malformed. */
    public final boolean contentIsMalformed;

    public final int dataType;

    public static MalformedDataException createWithCause(
            String message, RuntimeException cause) {
        return new MalformedDataException(message, cause, true, 1);
    }

    public static MalformedDataException create(String message) {
        return new MalformedDataException(message, /* cause= */ null, false, 1);
    }

    public MalformedDataException(
            String message,
            RuntimeException cause,
            boolean contentIsMalformed,
            int dataType) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
        this.dataType = dataType;
    }

    @Override
    public final String getMessage() {
        // Example: message "bad header" with flag false and type 1 reads "bad
        // header{contentIsMalformed=false, dataType=1}".
        return super.getMessage()
                + "{contentIsMalformed="
                + contentIsMalformed
                + ", dataType="
                + dataType
                + "}";
    }
}
