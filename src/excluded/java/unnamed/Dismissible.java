/*
 * A KeyProvider that can also report whether it has been dismissed.
 */
package unnamed;

public interface Dismissible extends KeyProvider {
    boolean isDismissed();
}
