/*
 * Holds an int pair that update overwrites. The raw inputs are also recorded in lastFirst and
 * lastSecond, and the updated flag is set.
 */
package unnamed;

public final class PairedIntState {
    public int first;
    public boolean swapped;
    public int second;
    public boolean updated;
    public int spareA;
    public int spareB;
    public int lastFirst;
    public int lastSecond;

    public final void update(int newFirst, int newSecond) {
        lastFirst = newFirst;
        lastSecond = newSecond;
        updated = true;

        // When swapped, the inputs are stored crosswise. Integer.MIN_VALUE leaves its slot
        // unchanged, so update(5, MIN_VALUE) with swapped sets only second, to 5.
        if (swapped) {
            if (newSecond != Integer.MIN_VALUE) first = newSecond;
            if (newFirst != Integer.MIN_VALUE) second = newFirst;
        } else {
            if (newFirst != Integer.MIN_VALUE) first = newFirst;
            if (newSecond != Integer.MIN_VALUE) second = newSecond;
        }
    }
}
