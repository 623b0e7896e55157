/*
 * Holds a fixed index and flag, plus a count that callers may change.
 */
package unnamed;

public final class SlotInfo {
    public final int index;
    public final boolean enabled;
    public int count;

    public SlotInfo(int index, boolean enabled, int count) {
        this.index = index;
        this.count = count;
        this.enabled = enabled;
    }
}
