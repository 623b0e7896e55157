/*
 * Checked exception for a failed audio write that keeps the error code, whether the failure can be
 * recovered from, and the d85 value given; the message ends with the code.
 */
package unnamed;

public final class AudioWriteException extends Exception {
    public final boolean recoverable;
    public final int errorCode;
    public final d85 config;

    public AudioWriteException(int errCode, d85 fmt, boolean recoverable) {
        super(CommonUtils.concat("AudioTrack write failed: ", errCode));
        this.recoverable = recoverable;
        this.errorCode = errCode;
        this.config = fmt;
    }
}
