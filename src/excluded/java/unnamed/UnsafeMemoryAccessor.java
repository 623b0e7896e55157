/*
 * Provides raw memory and field access for an Unsafe-based accessor. Byte reads and byte-range
 * copies at absolute addresses go through libcore Memory. Floating-point fields are stored and
 * read as their raw int or long bits through Unsafe. Byte and boolean field writes, and boolean
 * reads, go to UnsafeSupport helpers chosen by its highByteFirst flag. Methods that take a target
 * use an offset within that object, while the others take an absolute address.
 */
package unnamed;

import libcore.io.Memory;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor
        extends UnsafeAccessorBase {


    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final byte getByte(long address) {
        return Memory.peekByte(address);
    }

    @Override
    public final double getDouble(long offset, Object target) {
        // Reads eight raw bytes as a long and reinterprets them. -0.0 survives a round trip with
        // putDouble, but putDouble writes NaNs in canonical form.
        return Double.longBitsToDouble(((Unsafe) unsafe).getLong(target, offset));
    }

    @Override
    public final float getFloat(long offset, Object target) {
        return Float.intBitsToFloat(((Unsafe) unsafe).getInt(target, offset));
    }

    @Override
    public final void copyToArray(long address, byte[] buffer, long index, long count) {
        // The long index and count are cast to int before the copy, so both must fit in int range.
        Memory.peekByteArray(address, buffer, (int) index, (int) count);
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        if (UnsafeSupport.highByteFirst) {
            // A boolean is stored as one byte, 1 for true and 0 for false, through the same helper
            // pair that putByte uses.
            UnsafeSupport.writeByteHighFirst(target, offset, value ? (byte) 1 : (byte) 0);
        } else {
            UnsafeSupport.writeByteLowFirst(target, offset, value ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final void putByte(Object target, long offset, byte b) {
        if (UnsafeSupport.highByteFirst) {
            UnsafeSupport.writeByteHighFirst(target, offset, b);
        } else {
            UnsafeSupport.writeByteLowFirst(target, offset, b);
        }
    }

    @Override
    public final void putDouble(Object target, long offset, double d) {
        long outData = Double.doubleToLongBits(d);
        ((Unsafe) unsafe).putLong(target, offset, outData);
    }

    @Override
    public final void putFloat(Object target, long offset, float f) {
        int outData = Float.floatToIntBits(f);
        ((Unsafe) unsafe).putInt(target, offset, outData);
    }

    @Override
    public final boolean getBoolean(long offset, Object target) {
        // Reads through the helper that matches the byte order used by putBoolean, so a value
        // written there reads back the same.
        if (UnsafeSupport.highByteFirst) {
            return UnsafeSupport.readBooleanHighFirst(offset, target);
        }
        return UnsafeSupport.readBooleanLowFirst(offset, target);
    }


}
