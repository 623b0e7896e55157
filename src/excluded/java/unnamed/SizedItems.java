/*
 * Contract for three int values: a count, an index and a size.
 */
package unnamed;

public interface SizedItems {
    int getCount();

    int getIndex();

    int getSize();
}
