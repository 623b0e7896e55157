/*
 * Reads and writes booleans, bytes, floats and doubles at a field offset inside an object, on top
 * of vk4 built from an Unsafe. Byte-sized access goes through xk4.h or xk4.i for reads and xk4.o
 * or xk4.p for writes, picked each call by the flag xk4.g. Floats and doubles keep no storage of
 * their own and travel as raw bit patterns through the inherited int accessors g and o and the
 * long accessors h and p. Reads take the offset first; writes take the object first.
 */
package unnamed;

import sun.misc.Unsafe;

public final class rk4 extends vk4 {
    public final int mode;

    public rk4(Unsafe unsafe, int mode) {
        super(unsafe);
        this.mode = mode;
    }

    /**
     * Returns false for every instance, whatever mode holds.
     */
    @Override
    public boolean s() {
        return false;
    }

    /**
     * Reads one byte and maps any nonzero value to true, so a stored 2 reads back as true and only
     * 0 gives false.
     */
    @Override
    public boolean c(long offset, Object object) {
        int mode = this.mode;
        boolean result = false;
        switch (mode) {
            default:
                return (xk4.g ? xk4.h(offset, object) != 0 : xk4.i(offset, object) != 0) ? true : result;
            case 0:
                return (xk4.g ? xk4.h(offset, object) != 0 : xk4.i(offset, object) != 0) ? true : result;
        }
    }

    /**
     * Encodes true as byte 1 and false as 0, which c decodes, so a write followed by a read
     * returns the same boolean.
     */
    @Override
    public void k(Object object, long offset, boolean value) {
        switch (mode) {
            default:
                if (xk4.g) {
                    xk4.o(object, offset, (byte) (value ? 1 : 0));
                } else {
                    xk4.p(object, offset, (byte) (value ? 1 : 0));
                }
                return;
            case 0:
                if (xk4.g) {
                    xk4.o(object, offset, (byte) (value ? 1 : 0));
                } else {
                    xk4.p(object, offset, (byte) (value ? 1 : 0));
                }
                return;
        }
    }

    /**
     * Uses the same xk4.g-selected reader as c, but returns the raw byte without the nonzero test.
     */
    @Override
    public byte d(long offset, Object object) {
        switch (mode) {
            default:
                return xk4.g ? xk4.h(offset, object) : xk4.i(offset, object);
            case 0:
                return xk4.g ? xk4.h(offset, object) : xk4.i(offset, object);
        }
    }

    @Override
    public void l(Object object, long offset, byte value) {
        switch (mode) {
            default:
                if (xk4.g) {
                    xk4.o(object, offset, value);
                } else {
                    xk4.p(object, offset, value);
                }
                return;
            case 0:
                if (xk4.g) {
                    xk4.o(object, offset, value);
                } else {
                    xk4.p(object, offset, value);
                }
                return;
        }
    }

    /**
     * Reinterprets the int from inherited g as float bits, so 0x3F800000 reads as 1.0f.
     */
    @Override
    public float f(long offset, Object object) {
        switch (mode) {
            default:
                return Float.intBitsToFloat(g(offset, object));
            case 0:
                return Float.intBitsToFloat(g(offset, object));
        }
    }

    /**
     * floatToIntBits turns every NaN into one canonical pattern, so NaN payloads are not kept when
     * written through o.
     */
    @Override
    public void n(Object object, long offset, float value) {
        switch (mode) {
            default:
                o(offset, object, Float.floatToIntBits(value));
                return;
            case 0:
                o(offset, object, Float.floatToIntBits(value));
                return;
        }
    }

    /**
     * 64-bit form of f: the long from inherited h becomes the double.
     */
    @Override
    public double e(long offset, Object object) {
        switch (mode) {
            default:
                return Double.longBitsToDouble(h(offset, object));
            case 0:
                return Double.longBitsToDouble(h(offset, object));
        }
    }

    /**
     * Stores the raw long bits through p, so 1.0 is written as 0x3FF0000000000000L.
     */
    @Override
    public void m(Object object, long offset, double value) {
        switch (mode) {
            default:
                p(object, offset, Double.doubleToLongBits(value));
                return;
            case 0:
                p(object, offset, Double.doubleToLongBits(value));
                return;
        }
    }
}
