/*
 * Byte buffer from fc8 with an added int tag; construction also sets r to fc8.x.
 */
package unnamed;

public final class TaggedByteString extends fc8 {
    public final int tag;

    public TaggedByteString(int tag, byte[] buffer) {
        super(buffer);
        this.tag = tag;
        r = fc8.x;
    }
}
