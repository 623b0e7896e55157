/*
 * Keeps protobuf fields as parallel tag and value arrays filled up to count. Each tag packs a
 * field number (tag >>> 3) and a wire type (tag & 7). addField appends while the set is mutable,
 * growing the arrays through ensureCapacity. getSerializedSize and writeTo walk the same entries,
 * so they cover the same wire types. equals and hashCode compare count, tags and values in order.
 */
package unnamed;

import java.util.Arrays;

public final class UnknownFieldSetLite {
    /**
     * The shared empty instance is immutable, so addField on it throws.
     */
    public static final UnknownFieldSetLite DEFAULT_INSTANCE = new UnknownFieldSetLite(0, new int[0], new Object[0], false);
    public int count;
    public boolean mutable;
    /**
     * -1 means the size has not been computed yet. The first call to getSerializedSize stores its
     * result here.
     */
    public int memoizedSize = -1;
    /**
     * Slots from count up to the array length are spare capacity and are never read.
     */
    public int[] tags;
    public Object[] values;

    public UnknownFieldSetLite(int i, int[] tag, Object[] objArr, boolean z) {
        this.count = i;
        this.tags = tag;
        this.values = objArr;
        this.mutable = z;
    }

    public static UnknownFieldSetLite newInstance() {
        // New mutable sets start with room for 8 fields.
        return new UnknownFieldSetLite(0, new int[8], new Object[8], true);
    }

    public final int getSerializedSize() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.count; i3++) {
            int tag = this.tags[i3];
            // Tag 26 gives field number 3 and wire type 2, a length-delimited field.
            int i4 = tag >>> 3;
            int i5 = tag & 7;
            if (i5 != 0) {
                if (i5 == 1) {
                    ((Long) this.values[i3]).longValue();
                    // A fixed64 field costs the tag's varint plus 8 bytes. The cast only checks
                    // the value's type.
                    i2 += CodedSize.computeVarint32Size(i4 << 3) + 8;
                } else if (i5 == 2) {
                    ByteString byteString = (ByteString) this.values[i3];
                    int computeVarint32Size = CodedSize.computeVarint32Size(i4 << 3);
                    int size = byteString.size();
                    // A length-delimited field costs the tag, the length varint and the bytes. For
                    // field 3 holding 5 bytes, that is 1 + 1 + 5 = 7.
                    i2 = CodedSize.computeVarint32Size(size) + size + computeVarint32Size + i2;
                } else if (i5 == 3) {
                    int computeVarint32Size2 = CodedSize.computeVarint32Size(i4 << 3);
                    // A group costs its start and end tags, which are the same size and so counted
                    // twice, plus the nested set's own size.
                    i2 += computeVarint32Size2 + computeVarint32Size2 + ((UnknownFieldSetLite) this.values[i3]).getSerializedSize();
                } else if (i5 == 5) {
                    ((Integer) this.values[i3]).intValue();
                    // A fixed32 field costs the tag's varint plus 4 bytes.
                    i2 += CodedSize.computeVarint32Size(i4 << 3) + 4;
                } else {
                    int errorCode = ProtocolErrors.code;
                    String message = "Protocol message tag had invalid wire type.";
                    // Wire types 4, 6 and 7 are rejected here, just as writeTo rejects them.
                    throw new IllegalStateException(new ProtocolException(message));
                }
            } else {
                long longValue = ((Long) this.values[i3]).longValue();
                // A varint field costs the tag's varint plus the varint of the 64-bit value.
                i2 = CodedSize.computeVarint64Size(longValue) + CodedSize.computeVarint32Size(i4 << 3) + i2;
            }
        }
        this.memoizedSize = i2;
        return i2;
    }

    public final void addField(int tag, Object obj) {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
        // Capacity is ensured for one more entry before the new tag and value are stored at index
        // count.
        int i = this.count + 1;
        ensureCapacity(i);
        int[] iArr = this.tags;
        int i2 = this.count;
        iArr[i2] = tag;
        this.values[i2] = obj;
        this.count = i2 + 1;
    }

    public final void writeTo(CodedOutput output) {
        CodedOutput writer = output;
        // An empty set writes nothing.
        if (this.count == 0) {
            return;
        }
        for (int i = 0; i < this.count; i++) {
            int tag = this.tags[i];
            Object value = this.values[i];
            int wireType = tag & 7;
            int fieldNumber = tag >>> 3;
            if (wireType == 0) {
                // Wire type 0 values are written as unsigned 64-bit varints, the same encoding
                // getSerializedSize counts.
                writer.writeUInt64(fieldNumber, ((Long) value).longValue());
            } else if (wireType == 1) {
                writer.writeFixed64(fieldNumber, ((Long) value).longValue());
            } else if (wireType == 2) {
                writer.writeBytes(fieldNumber, (ByteString) value);
            } else if (wireType != 3) {
                if (wireType == 5) {
                    writer.writeFixed32(fieldNumber, ((Integer) value).intValue());
                } else {
                    int errorCode = ProtocolErrors.code;
                    String message = "Protocol message tag had invalid wire type.";
                    throw new RuntimeException(new ProtocolException(message));
                }
            } else {
                // Groups are written between a start tag (3) and an end tag (4).
                writer.delegate.writeTag(fieldNumber, 3);
                ((UnknownFieldSetLite) value).writeTo(writer);
                writer.delegate.writeTag(fieldNumber, 4);
            }
        }
    }

    public final void ensureCapacity(int i) {
        if (i > this.tags.length) {
            int i2 = this.count;
            int i3 = i2 / 2;
            int i4 = i2 + i3;
            // The new capacity is the larger of 1.5 × count and the size requested, but at least
            // 8. With count 8 and a request for 9, it grows to 8 + 4 = 12.
            int i5 = i4 >= i ? i4 : i;
            if (i5 < 8) {
                i5 = 8;
            }
            this.tags = Arrays.copyOf(this.tags, i5);
            this.values = Arrays.copyOf(this.values, i5);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends on order: the same fields added in a different order make two sets
        // unequal.
        if (obj != null && (obj instanceof UnknownFieldSetLite)) {
            UnknownFieldSetLite unknownFieldSetLite = (UnknownFieldSetLite) obj;
            int i = this.count;
            if (i == unknownFieldSetLite.count) {
                int[] iArr = this.tags;
                int[] iArr2 = unknownFieldSetLite.tags;
                int i2 = 0;
                while (true) {
                    if (i2 >= i) {
                        boolean equals = true;
                        Object[] objArr = this.values;
                        Object[] objArr2 = unknownFieldSetLite.values;
                        int i3 = this.count;
                        int i4 = 0;
                        while (true) {
                            if (i4 >= i3) {
                                return equals;
                            }
                            // Values are compared with their own equals, so every stored value
                            // must be non-null.
                            if (!objArr[i4].equals(objArr2[i4])) {
                                equals = false;
                                return equals;
                            }
                            i4++;
                        }
                    } else if (iArr[i2] != iArr2[i2]) {
                        return false;
                    } else {
                        i2++;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.count;
        int[] iArr = this.tags;
        // The hash starts from count and then adds separate running hashes over the tags and the
        // values, both in order. This keeps it consistent with equals.
        int i2 = i + 527;
        int i3 = 17;
        for (int i4 = 0; i4 < i; i4++) {
            i3 = (i3 * 31) + iArr[i4];
        }
        int i5 = (i2 * 31) + i3;
        int i6 = 17;
        Object[] objArr = this.values;
        int i7 = this.count;
        for (int i8 = 0; i8 < i7; i8++) {
            i6 = (i6 * 31) + objArr[i8].hashCode();
        }
        return i5 + i6;
    }
}
