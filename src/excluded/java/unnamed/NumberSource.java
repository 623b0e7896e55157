/*
 * Supplies a single int through getNumber.
 */
package unnamed;

public interface NumberSource {
    public int getNumber();
}
