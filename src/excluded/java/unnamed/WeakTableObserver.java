/*
 * Forwards table change notifications to an observer that is held only weakly. Once that observer
 * has been collected, the next notification removes this wrapper from the registry instead of
 * forwarding.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Set;

public final class WeakTableObserver extends TableObserverBase {

    public final ObserverRegistry owner;
    public final WeakReference targetRef;

    public WeakTableObserver(ObserverRegistry owner, TrackedObserver target) {
        // The watched tables are taken from the target when the wrapper is built.
        super(target.tables);
        this.owner = owner;
        targetRef = new WeakReference(target);
    }

    @Override
    public final void notifyTables(Set tables) {
        ParamChecks.checkNotNull("tables", tables);
        TableObserverBase target = (TableObserverBase) targetRef.get();
        if (target == null) {
            owner.removeObserver(this);
            return;
        }
        target.notifyTables(tables);
    }
}
