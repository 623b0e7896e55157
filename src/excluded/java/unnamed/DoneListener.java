/*
 * A single-method callback interface: implementers supply onDone, which takes no arguments and
 * returns nothing.
 */
package unnamed;

public interface DoneListener {
    void onDone();
}
