/*
 * Fans out the start, transfer and end of each transfer to a list of ItemCallback listeners,
 * passing the isNetwork flag with each event. dispatchStart stores the spec that later byte and
 * end events pass on, and dispatchEnd clears it. Calling dispatchBytes or dispatchEnd before
 * dispatchStart therefore passes null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public abstract class DispatchingListeners implements rz7 {
    public final ArrayList listeners;

    public final boolean isNetwork;
    /**
     * Kept equal to the list size by f, and the dispatch loops iterate up to this count.
     */
    public int listenerCount;

    public r38 dataSpec;

    public DispatchingListeners(boolean z) {
        this.isNetwork = z;
        this.listeners = new ArrayList(1);
    }

    public final void dispatchBytes(int i) {
        r38 dataSpec = this.dataSpec;
        int level = ArrayUtil.LEVEL;
        for (int i5 = 0; i5 < this.listenerCount; i5++) {
            ((ItemCallback) this.listeners.get(i5)).onBytes(dataSpec, this.isNetwork, i);
        }
    }

    @Override
    public Map c() {
        return Collections.emptyMap();
    }

    @Override
    public final void f(ItemCallback itemCallback) {
        // Throws NullPointerException for a null callback before the list is touched.
        itemCallback.getClass();
        ArrayList arrayList = this.listeners;
        // Duplicates are ignored, so each listener gets every event once and the count stays in
        // step.
        if (arrayList.contains(itemCallback)) {
            return;
        }
        arrayList.add(itemCallback);
        this.listenerCount++;
    }

    public final void dispatchEnd() {
        r38 dataSpec = this.dataSpec;
        int level = ArrayUtil.LEVEL;
        for (int i3 = 0; i3 < this.listenerCount; i3++) {
            ((ItemCallback) this.listeners.get(i3)).onEnd(dataSpec, this.isNetwork);
        }
        // Cleared so byte events sent before the next start receive null instead of a stale spec.
        this.dataSpec = null;
    }

    public final void dispatchInit(r38 dataSpec) {
        for (int i = 0; i < this.listenerCount; i++) {
            ((ItemCallback) this.listeners.get(i)).onInit();
        }
    }

    public final void dispatchStart(r38 dataSpec) {
        this.dataSpec = dataSpec;
        for (int i = 0; i < this.listenerCount; i++) {
            ((ItemCallback) this.listeners.get(i)).onStart(this, dataSpec, this.isNetwork);
        }
    }
}
