/*
 * Base for items that belong to a LiveDataSource group and switch between active and inactive.
 * setActive keeps the group's shared activeCount up to date. As that count crosses zero it calls
 * the group's onActive or onInactive, and it passes the item to dispatchValue when the item ends
 * up active. Subclasses supply canActivate, and handleEvent and onReset are empty hooks.
 */
package unnamed;

public abstract class ActivatableItem {
    public final LiveDataSource group;
    public boolean active;
    public int index;
    public final ValueObserver listener;

    abstract public boolean canActivate();

    public ActivatableItem(LiveDataSource pagerRange, ValueObserver activeListener) {
        group = pagerRange;
        index = -1;
        listener = activeListener;
    }

    public final void setActive(boolean z) {
        if (z == this.active) {
            return;
        }
        this.active = z;
        // Each real change moves the shared count by one: +1 when activating, -1 when
        // deactivating.
        int i = z ? 1 : -1;
        LiveDataSource pagerRange = this.group;
        int boxedIndex = pagerRange.activeCount;
        pagerRange.activeCount = i + boxedIndex;
        // Only the outermost caller runs the loop. A nested setActive from inside onActive or
        // onInactive only changes activeCount, and the outer loop sees that change on its next
        // pass.
        if (!pagerRange.changingActiveState) {
            pagerRange.changingActiveState = true;
            // Repeat until the active count stops changing during the callbacks
            while (true) {
                try {
                    int i4 = pagerRange.activeCount;
                    if (boxedIndex == i4) break;
                    // Example: count 0 to 1 calls onActive, 1 to 0 calls onInactive, and 2 to 1
                    // calls neither.
                    int i2 = boxedIndex > 0 && i4 == 0 ? 1 : 0;
                    if ((boxedIndex != 0 || i4 <= 0 ? 0 : 1) != 0) {
                        pagerRange.onActive();
                    } else if (i2 != 0) {
                        pagerRange.onInactive();
                    }
                    boxedIndex = i4;
                } catch (Throwable th) {
                    // The flag is cleared before rethrowing so that a failing callback does not
                    // leave the group in its reentrant state.
                    pagerRange.changingActiveState = false;
                    throw th;
                }
            }
            pagerRange.changingActiveState = false;
        }

        if (this.active) {
            this.group.dispatchValue(this);
        }
    }

    public boolean handleEvent(HasLifecycle activeEvent) {
        return false;
    }

    public void onReset() {
    }
}
