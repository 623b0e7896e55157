/*
 * Adapts a cancellable task to the task base, so that onClosed cancels the wrapped task.
 */
package unnamed;

public final class CancelableTaskAdapter extends TaskBase {
    public final CancellableTask task;


    public CancelableTaskAdapter(CancellableTask cancellableTask) {
        this.task = cancellableTask;
    }

    @Override
    public final void onClosed() {
        this.task.cancel();
    }
}
