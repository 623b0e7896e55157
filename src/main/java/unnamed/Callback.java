/*
 * A no-argument callback with a single method and no result.
 */
package unnamed;

public interface Callback {

    void onCallback();
}
