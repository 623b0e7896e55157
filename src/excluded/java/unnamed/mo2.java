/*
 * Single-method interface: implementers supply one no-argument method returning nothing.
 */
package unnamed;

public interface mo2 {
    void c();
}
