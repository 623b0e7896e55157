/*
 * Holds a callback only weakly, plus a mutable priority and cancelled flag.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakRequestHolder {
    public boolean cancelled;
    public final WeakReference ref;
    public int priority;

    public WeakRequestHolder(int priority, Callback callback) {
        this.ref = new WeakReference(callback);
        this.priority = priority;
    }
}
