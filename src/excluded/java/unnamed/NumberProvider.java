/*
 * Supplies a single int value on demand through getNumber.
 */
package unnamed;

public interface NumberProvider {
    int getNumber();
}
