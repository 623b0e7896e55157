/*
 * Runs one connection plan attempt as a scheduled task and hands the outcome to the parallel
 * connector that owns the plan. A failed attempt becomes a failure result instead of an exception.
 * The result is queued only while the connector still lists the plan as pending. execute returns
 * -1 whenever it finishes normally.
 */
package unnamed;

public final class ResultTask extends ScheduledTask {
    public final Object job;
    public final Object results;

    public ResultTask(String str, ConnectionPlan plan, ParallelConnector connector) {
        super(str, true);
        this.job = plan;
        this.results = connector;
    }

    @Override
    public final long execute() {
        try {
            Object job = this.job;
            PlanResult result;
            try {
                result = ((ConnectionPlan) job).attempt();
            } catch (Throwable th) {
                // Any Throwable from the attempt is wrapped as a kind-2 result carrying that
                // exception, so the connector still receives an outcome.
                result = new PlanResult((ConnectionPlan) job, null, th, 2);
            }
            ParallelConnector results = (ParallelConnector) this.results;
            // Results for plans no longer pending are dropped, not queued.
            if (results.pending.contains((ConnectionPlan) job)) {
                results.completed.put(result);
            }
            return -1L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
