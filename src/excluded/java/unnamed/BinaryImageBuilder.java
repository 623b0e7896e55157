/*
 * Mutable builder that collects a base address, a size, a name and an optional uuid, and turns
 * them into an hi instance once the required ones are present.
 */
package unnamed;

public final class BinaryImageBuilder {
    /**
     * Assigning this field alone is not enough: the caller must also set bit 1 of flags, because
     * build checks the flag and not the value.
     */
    public long baseAddress;
    // Bit 1: baseAddress set, bit 2: size set.
    public byte flags;
    public String name;
    public long size;
    public String uuid;

    /**
     * Succeeds only when both flag bits are set and name is non-null; uuid may stay null.
     * Otherwise it lists each missing property. For example, flags 1 with no name collects " size
     * name" for the message.
     */
    public final hi build() {
        if (this.flags == 3 && this.name != null) {
            return new hi(this.baseAddress, this.size, this.name, this.uuid);
        }
        final StringBuilder sb = new StringBuilder();
        if ((this.flags & 0x1) == 0x0) {
            sb.append(" baseAddress");
        }
        if ((this.flags & 0x2) == 0x0) {
            sb.append(" size");
        }
        if (this.name == null) {
            sb.append(" name");
        }
        throw new IllegalStateException(k0.l("Missing required properties:", sb));
    }
}
