/*
 * Immutable value holding a loaded binary image's base address, size, name and optional UUID, with
 * value-based equality, hashing and a readable string form.
 */
package unnamed;

public final class BinaryImage extends ValueObject {
  public final long baseAddress;
  public final long size;
  public final String name;
  public final String uuid;

  public BinaryImage(long baseAddress, long size, String name, String uuid) {
    this.baseAddress = baseAddress;
    this.size = size;
    this.name = name;
    this.uuid = uuid;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ValueObject) {
      ValueObject that = (ValueObject) o;
      // Both longs are compared first, then name, which must be non-null because it is
      // dereferenced; uuid may be null, and two null uuids count as equal.
      return (((BinaryImage) that).baseAddress == baseAddress && (size == ((BinaryImage) that).size
              && name.equals(((BinaryImage) that).name) && (uuid == null
              ? ((BinaryImage) that).uuid == null
              : uuid.equals(((BinaryImage) that).uuid))));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each long is folded to an int by XOR-ing its high and low halves; for example 0x1_0000_0002
    // gives 0x1_0000_0003, which truncates to 3.
    long h$ = baseAddress;
    int h = 1;
    // Each field is mixed in by multiplying the running hash by 1000003 and then XOR-ing the
    // field's hash.
    h *= 1000003;
    h ^= (int) (h$ ^ (h$ >>> 32));
    h$ = size;
    h *= 1000003;
    h ^= (int) (h$ ^ (h$ >>> 32));
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= (uuid == null) ? 0 : uuid.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "BinaryImage{"
            + "baseAddress=" + baseAddress + ", "
            + "size=" + size + ", "
            + "name=" + name + ", "
            + "uuid=" + uuid
            + "}";
  }
}
