/*
 * A mutable pair of a byte size and a key-frame flag, with no behavior.
 */
package unnamed;

public final class SampleInfo {
    public int sizeBytes;
    public boolean isKeyFrame;
}
