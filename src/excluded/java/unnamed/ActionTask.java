/*
 * Wraps one of three actions on a TaskDispatcher behind both Action.run and LambdaBase's invoke,
 * chosen by the kind fixed at construction. Kind 0 and any unknown kind call dispatch. Kind 1
 * scans the dispatcher's task queue backward for the last enabled QueuedTask, then clears the
 * dispatcher's current task. invoke always calls run and returns the shared UnitResult.
 */
package unnamed;

import java.util.ListIterator;

public final class ActionTask extends LambdaBase implements Action {
    public final int kind;
    public final TaskDispatcher dispatcher;

    public ActionTask(TaskDispatcher dispatcher, int kind) {
        super(0);
        this.kind = kind;
        this.dispatcher = dispatcher;
    }

    public final void run() {
        int kind = this.kind;
        TaskDispatcher dispatcher = this.dispatcher;
        switch (kind) {
            case 0:
                dispatcher.dispatch();
                return;
            case 1:
                TaskQueue taskQueue = dispatcher.tasks;
                // The iterator starts at index size, past the last element, so previous() walks
                // from the last task toward the first. If the queue is empty, or no task is
                // enabled, obj ends as null.
                ListIterator listIterator = taskQueue.listIterator(taskQueue.getSize());
                Object obj;
                // walk back to the last enabled task
                do {
                    if (!listIterator.hasPrevious()) {
                        obj = null;
                        break;
                    }
                    obj = listIterator.previous();
                } while (!((QueuedTask) obj).enabled);
                QueuedTask lastEnabled = (QueuedTask) obj;
                dispatcher.currentTask = null;
                return;
            default:
                dispatcher.dispatch();
                return;
        }
    }

    @Override
    public final Object invoke() {
        UnitResult unit = UnitResult.INSTANCE;
        switch (this.kind) {
            case 0:
                run();
                return unit;
            case 1:
                run();
                return unit;
            default:
                run();
                return unit;
        }
    }
}
