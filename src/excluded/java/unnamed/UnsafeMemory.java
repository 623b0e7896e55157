/*
 * Reads and writes byte, boolean, float and double values for MemoryAccessor2 by forwarding to the
 * held sun.misc.Unsafe. The getters take the offset before the object, while Unsafe and the
 * setters take the object first, so the arguments are swapped when forwarding. A null object makes
 * the offset an absolute address, as Unsafe defines it.
 */
package unnamed;

import sun.misc.Unsafe;

/**
 * A {@link MemoryAccessor2} implementation for standard {@link sun.misc.Unsafe}.
 */
public final class UnsafeMemory extends MemoryAccessor2 {
  public UnsafeMemory(Unsafe unsafe) {
    super(unsafe);
  }

  @Override
  public final byte getByte(long offset, Object instance) {
    return unsafe.getByte(instance, offset);
  }

  @Override
  public final void putByte(Object instance, long offset, byte value) {
    unsafe.putByte(instance, offset, value);
  }

  @Override
  public final boolean getBoolean(long offset, Object instance) {
    return unsafe.getBoolean(instance, offset);
  }

  @Override
  public final void putBoolean(Object instance, long offset, boolean value) {
    unsafe.putBoolean(instance, offset, value);
  }

  @Override
  public final float getFloat(long offset, Object instance) {
    return unsafe.getFloat(instance, offset);
  }

  @Override
  public final void putFloat(Object instance, long offset, float value) {
    unsafe.putFloat(instance, offset, value);
  }

  @Override
  public final double getDouble(long offset, Object instance) {
    return unsafe.getDouble(instance, offset);
  }

  @Override
  public final void putDouble(Object instance, long offset, double value) {
    unsafe.putDouble(instance, offset, value);
  }
}
