/*
 * Default handler that declines every event and reports it should not handle.
 */
package unnamed;

public abstract class AbstractEventHandler {
    public boolean handleEvent(int[] values) {
        return false;
    }

    public boolean shouldHandle() {
        return false;
    }
}
