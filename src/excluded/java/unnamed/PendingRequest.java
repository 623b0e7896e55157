/*
 * Mutable holder pairing a RequestDispatcher with a connected flag and a callback that starts as
 * null.
 */
package unnamed;

public final class PendingRequest {
    public AppHelpers callback = null;
    public boolean connected;
    public final RequestDispatcher dispatcher;

    public PendingRequest(RequestDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
