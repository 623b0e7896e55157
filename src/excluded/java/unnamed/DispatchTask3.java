/*
 * Runnable that forwards one load event to a LoadEventListener, passing the dispatcher's
 * eventHandler, the load info and the media data; the mode fixed at construction selects the
 * callback.
 */
package unnamed;

public final class DispatchTask3 implements Runnable {
    public final int mode;
    public final LoadInfo response;
    public final LoadEventListener handler;
    public final EventDispatcher2 request;
    public final MediaData callback;

    public DispatchTask3(EventDispatcher2 request, LoadEventListener handler, LoadInfo response, MediaData callback, int mode) {
        this.mode = mode;
        this.request = request;
        this.handler = handler;
        this.response = response;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 reports load start, 1 completion, and any other value cancellation; the first
        // argument passed is always 0.
        switch (this.mode) {
            case 0:
                this.handler.onLoadStarted(0, this.request.eventHandler, this.response, this.callback);
                break;
            case 1:
                this.handler.onLoadCompleted(0, this.request.eventHandler, this.response, this.callback);
                break;
            default:
                this.handler.onLoadCanceled(0, this.request.eventHandler, this.response, this.callback);
                break;
        }
    }
}
