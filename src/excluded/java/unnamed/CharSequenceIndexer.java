/*
 * Declares one operation that takes a text and an index and returns an int index.
 */
package unnamed;

public interface CharSequenceIndexer {
    public int findIndex(CharSequence text, int index);
}
