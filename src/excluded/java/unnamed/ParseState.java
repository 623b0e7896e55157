/*
 * Mutable record of parser positions, counts, a done flag and an item list, all kept in public
 * fields that callers read and update directly.
 */
package unnamed;

import java.util.ArrayList;

public final class ParseState {
    public bh1 current;
    public int[] values;
    public boolean done;
    public int end;
    public final ArrayList items;
    public int index;
    public int length;
    public int offset;
    public int start;
    public int count;
    public int position;

    /**
     * Only values, index, length and items are set here. The other fields keep the Java defaults
     * of 0, false or null. Because items is final, it can be emptied but never reassigned.
     */
    public ParseState() {
        this.values = null;
        this.index = 0;
        this.length = 0;
        this.items = new ArrayList();
    }
}
