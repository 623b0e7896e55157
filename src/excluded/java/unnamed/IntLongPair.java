/*
 * Immutable pair of an int code and a long time in milliseconds.
 */
package unnamed;

public final class IntLongPair {
    public final int code;
    public final long timeMillis;

    public IntLongPair(int code, long timeMillis) {
        this.code = code;
        this.timeMillis = timeMillis;
    }
}
