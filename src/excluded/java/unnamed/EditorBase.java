/*
 * Gives subclasses typed access to the state held by a Storage. Each getter casts the inherited
 * host field to Storage and returns one of its values; the refresh state, router, overlay and
 * ticket ref getters first pass the value to Storage.requireInitialized.
 */
package unnamed;

import androidx.annotation.NonNull;

public abstract class EditorBase extends AccessibilityDelegate {

    @NonNull
    public final RefreshState getRefreshState() {
        RefreshState refreshState = ((Storage) host).refreshState;
        Storage.requireInitialized(refreshState);
        return refreshState;
    }

    @NonNull
    public final Router getRouter() {
        Router router = ((Storage) host).router;
        Storage.requireInitialized(router);
        return router;
    }

    public final SessionHolder getSessionHolder() {
        return ((Storage) host).getSessionHolder();
    }

    @NonNull
    public final MeasurementHost getOverlay() {
        MeasurementHost overlay = ((Storage) host).overlay;
        Storage.requireInitialized(overlay);
        return overlay;
    }

    /**
     * The scheduler must pass Storage.requireStarted before it is asked to check the calling
     * thread.
     */
    @Override
    public final void checkThread() {
        TaskScheduler scheduler = ((Storage) host).scheduler;
        Storage.requireStarted(scheduler);
        scheduler.checkCurrentThread();
    }

    @NonNull
    public final Navigator getNavigator() {
        return ((Storage) host).getNavigator();
    }

    @NonNull
    public final TicketRef getTicketRef() {
        Storage storage = (Storage) host;
        Storage.requireInitialized(storage.ticketRef);
        return storage.ticketRef;
    }

    /**
     * The getters cast the inherited host to Storage, so host must hold a Storage for them to
     * work.
     */
    public EditorBase(Storage mutex) {
        super(mutex);
    }
}
