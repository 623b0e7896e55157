/*
 * Completes its owner with the source future's value, but only while the owner still holds this
 * object as pending. The compare-and-set lets a single completer win, and only that winner calls
 * complete.
 */
package unnamed;

public final class FutureCompletion implements Runnable {
    public final RejectionHandler owner;
    public final SourceFuture future;

    public FutureCompletion(RejectionHandler rejectionHandler, SourceFuture sourceFuture) {
        this.owner = rejectionHandler;
        this.future = sourceFuture;
    }

    @Override
    public final void run() {
        if (this.owner.pending == this) {
            if (RejectionHandler.atomicHelper.compareAndSetValue(this.owner, this, RejectionHandler.getFutureValue(this.future))) {
                RejectionHandler.complete(this.owner, false);
            }
        }
    }
}
