/*
 * Hands a task and its callback to the dispatcher's executor, wrapped in a CallbackRunnable, and
 * turns its own mode into the CallbackRunnable mode.
 */
package unnamed;

public final class ExecutorTaskRunnable implements Runnable {
    public final int mode;
    public final TaskDispatcher dispatcher;
    public final Runnable task;
    public final ProtoFieldAdapter callback;

    public ExecutorTaskRunnable(TaskDispatcher dispatcher, Runnable task, ProtoFieldAdapter callback, int mode) {
        this.mode = mode;
        this.dispatcher = dispatcher;
        this.task = task;
        this.callback = callback;
    }

    @Override
    public final void run() {
        TaskDispatcher dispatcher = this.dispatcher;
        Runnable target = this.task;
        ProtoFieldAdapter callback = this.callback;
        // Mode 0 maps to 0, mode 1 to 2, and any other value to 1.
        switch (this.mode) {
            case 0:
                // getClass() throws NullPointerException on a null dispatcher before the executor
                // is touched.
                dispatcher.getClass();
                dispatcher.executor.execute(new CallbackRunnable(target, callback, 0));
                return;
            case 1:
                dispatcher.getClass();
                dispatcher.executor.execute(new CallbackRunnable(target, callback, 2));
                return;
            default:
                dispatcher.getClass();
                dispatcher.executor.execute(new CallbackRunnable(target, callback, 1));
                return;
        }
    }
}
