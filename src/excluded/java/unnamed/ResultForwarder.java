/*
 * Routes a loaded item list by mode. Mode 0, set by the LoadState constructor, marks the state
 * loaded under its lock, takes a snapshot of its waiters and clears them, then processes the list.
 * Mode 1 passes the list straight to an ItemsConsumer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ResultForwarder extends ItemsLoadedCallback {
    /**
     * 0 for a LoadState target and 1 for an ItemsConsumer; any value other than 0 takes the
     * consumer path.
     */
    public final int mode;
    public final Object target;

    @Override
    public final void onItemsLoaded(List list) {
        switch (this.mode) {
            case 0:
                ArrayList arrayList;
                // Copying and clearing the waiters inside the lock, then doing the rest outside
                // it, keeps LoadState.process from running while the lock is held.
                synchronized (((LoadState) this.target).lock) {
                    ((LoadState) this.target).loading = false;
                    ((LoadState) this.target).loaded = true;
                    arrayList = new ArrayList((ArrayList) ((LoadState) this.target).waiters);
                    ((ArrayList) ((LoadState) this.target).waiters).clear();
                }
                LoadState.process(list);
                int size = arrayList.size();
                // Pending listeners are dropped; each one must still be non-null.
                for (int i = 0; i < size; i++) {
                    ((LoadListener) arrayList.get(i)).getClass();
                }
                return;
            default:
                ((ItemsConsumer) this.target).accept(list);
                return;
        }
    }

    public ResultForwarder(LoadState state) {
        this.mode = 0;
        this.target = state;
    }

    public ResultForwarder(ItemsConsumer consumer) {
        this.mode = 1;
        this.target = consumer;
    }
}
