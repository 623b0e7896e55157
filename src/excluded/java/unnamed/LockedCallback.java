/*
 * Calls the RefreshTarget's refresh while holding the RequestController's monitor, but only when
 * the change reports true; false does nothing.
 */
package unnamed;

public final class LockedCallback implements BooleanChangeListener {
    public final RequestController lock;
    public final RefreshTarget listener;

    public LockedCallback(RequestController lock, RefreshTarget fn) {
        this.lock = lock;
        listener = fn;
    }

    @Override
    public final void onChanged(boolean success) {
        if (success) {
            RequestController lock = this.lock;
            synchronized (lock) {
                listener.refresh();
            }
        }
    }
}
