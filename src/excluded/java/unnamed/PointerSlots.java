/*
 * Ten int slots with a bitmask recording which slots have been set. setValue sets the matching bit
 * and silently ignores indexes outside 0 to 9.
 */
package unnamed;

public final class PointerSlots {
    public final int[] values = new int[10];
    public int activeMask;

    public final int getPrimaryValue() {
        int i = this.activeMask;
        // Bit 128 is slot 7. When slot 7 was never set, 65535 is returned instead.
        if ((i & 128) != 0) {
            return this.values[7];
        }
        return 65535;
    }

    public final void mergeFrom(PointerSlots other) {
        KotlinChecks.checkNotNullParameter("other", other);
        for (int i = 0; i < this.values.length; i++) {
            int i2 = 1 << i;
            // Only slots marked set in other are copied, and they go through setValue so this mask
            // gains the same bits.
            if ((other.activeMask & i2) == i2) {
                setValue(i, other.values[i]);
            }
        }
    }

    public final void setValue(int i, int i2) {
        int[] iArr = this.values;
        if (i >= 0 && i < iArr.length) {
            this.activeMask |= 1 << i;
            iArr[i] = i2;
        }
    }
}
