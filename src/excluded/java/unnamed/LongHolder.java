/*
 * AbstractHolder subclass carrying one mutable long field, timeMillis.
 */
package unnamed;

public final class LongHolder extends AbstractHolder {
    public long timeMillis;
}
