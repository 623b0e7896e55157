/*
 * Two-step task. Kind 0 calls updateState(5) on the owner directly, while any other kind posts a
 * new kind 0 task to the owner's executor. That way the state update runs on the executor rather
 * than on the thread that ran this task.
 */
package unnamed;

public final class SchedulerTask implements Runnable
{
    public final int kind;
    public final ServiceHost owner;

    public SchedulerTask(ServiceHost owner, int kind)
    {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run()
    {
        switch (kind)
        {
            case 0:
                owner.updateState(5);
                break;
            default:
                owner.executorSource.executor().execute(new SchedulerTask(owner, 0));
                break;
        }
    }
}
