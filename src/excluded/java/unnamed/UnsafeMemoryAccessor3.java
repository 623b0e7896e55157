/*
 * Reads and writes primitive values at raw offsets through sun.misc.Unsafe. Boolean and byte
 * writes and boolean reads go through the MemoryUtil big- or little-endian helper chosen by
 * MemoryUtil.BIG_ENDIAN, while float and double values are stored and loaded as their raw int and
 * long bit patterns directly through Unsafe.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor3 extends UnsafeMemoryAccessorBase {
    public UnsafeMemoryAccessor3(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        if (MemoryUtil.BIG_ENDIAN) {
            // A boolean is written as a single byte, 1 for true and 0 for false.
            MemoryUtil.putByteBigEndian(target, offset, value ? (byte) 1 : (byte) 0);
        } else {
            MemoryUtil.putByteLittleEndian(target, offset, value ? (byte) 1 : (byte) 0);
        }

    }

    @Override
    public final boolean getBoolean(long offset, Object target) {
        return MemoryUtil.BIG_ENDIAN ? MemoryUtil.getBooleanBigEndian(offset, target) : MemoryUtil.getBooleanLittleEndian(offset, target);
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        if (MemoryUtil.BIG_ENDIAN) {
            MemoryUtil.putByteBigEndian(target, offset, value);
        } else {
            MemoryUtil.putByteLittleEndian(target, offset, value);
        }

    }

    @Override
    public final double getDouble(long offset, Object target) {
        return Double.longBitsToDouble(this.unsafe.getLong(target, offset));
    }

    @Override
    public final float getFloat(long offset, Object target) {
        return Float.intBitsToFloat(this.unsafe.getInt(target, offset));
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        // doubleToLongBits turns every NaN into one canonical bit pattern, so a NaN payload is not
        // kept across a write and read; the same holds for floatToIntBits below.
        long bits = Double.doubleToLongBits(value);
        this.unsafe.putLong(target, offset, bits);
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        int bits = Float.floatToIntBits(value);
        this.unsafe.putInt(target, offset, bits);
    }
}
