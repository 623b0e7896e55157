/*
 * Queued task that calls host.resumeOn with its token when run. It starts with the given time and
 * an index of -1, both fields of TaskRunnable4. toString appends the host.
 */
package unnamed;

public final class DispatchTask2 extends TaskRunnable4 {
    public final TaskHost host;
    public final TaskToken token;

    public DispatchTask2(TaskToken taskToken, long time, TaskHostInterface taskHostInterface) {
        this.token = taskToken;
        this.time = time;
        this.index = -1;
        this.host = taskHostInterface;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.host.resumeOn(this.token);
    }

    @Override // unnamed.TaskRunnable4
    public final String toString() {
        return super.toString() + this.host;
    }
}
