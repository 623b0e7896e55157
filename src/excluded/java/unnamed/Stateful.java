/*
 * Contract for objects that can be reset and asked whether they are active.
 */
package unnamed;

public interface Stateful {

    void reset();

    boolean isActive();
}
