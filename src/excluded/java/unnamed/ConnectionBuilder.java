/*
 * Collects the settings for one connection: peer name, socket, source and sink buffers, and ping
 * interval, plus listeners that start from default objects. client is fixed to true, and the task
 * runner passes a not-null check before it is stored.
 */
package unnamed;

import java.net.Socket;

public final class ConnectionBuilder {

    public String peerName;
    public Socket socket;
    public SourceBuffer source;
    public SinkBuffer sink;

    public int pingInterval;

    public ConnectionCallbacks listener = ConnectionCallbacks.DEFAULT;
    public final NetworkChecker pushObserver = PushObserverDefaults.NONE;
    public FlowListener flowControlListener = FlowControlDefaults.NONE;

    public final boolean client = true;
    public final TaskRunner taskRunner;

    public ConnectionBuilder(TaskRunner taskRunner) {
        ArgChecks.checkNotNullParameter("taskRunner", taskRunner);
        this.taskRunner = taskRunner;
    }

}
