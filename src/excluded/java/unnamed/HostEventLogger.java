/*
 * Adapts a Host to the EventLogger interface by passing each recordEvent call, pivot and value
 * unchanged, to the host's eventLog.
 */
package unnamed;

public final class HostEventLogger implements EventLogger {
    public final Host host;

    public HostEventLogger(Host host) {
        this.host = host;
    }

    @Override
    public final void recordEvent(String pivot, String value) {
        final Host host = this.host;
        host.eventLog.recordEvent(pivot, value);
    }
}
