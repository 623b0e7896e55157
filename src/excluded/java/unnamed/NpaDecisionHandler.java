/*
 * Stores an NPA decision and its timestamp in a SharedSettingsStore, governed by two flags. If
 * SKIP_NPA_DECISION is set the call does nothing. A decision older than the stored decision time
 * is logged and dropped. Otherwise the store gets the given decision, or -1 when
 * APPLY_NPA_DECISION is off, plus the new timestamp.
 */
package unnamed;

public final class NpaDecisionHandler {

    public final SettingsStore target;

    public NpaDecisionHandler(SettingsStore signalConfiguration) {
        target = signalConfiguration;
    }

    public final void setNpaDecision(int decision, long timestamp) {
        BooleanFlag2 disableNpa = ConfigKeys.SKIP_NPA_DECISION;
        Flags2 npaFlags = Flags2.INSTANCE;
        boolean disable = (boolean) (Boolean) npaFlags.values.read(disableNpa);
        if (disable) {
            return;
        }
        ((SharedSettingsStore) target).awaitInitialization();
        long expectedTimestamp;
        SharedSettingsStore taskRun = ((SharedSettingsStore) target);
        synchronized (taskRun.lock) {
            expectedTimestamp  = taskRun.npaDecisionTime;
        }
        // Example: a stored time of 100 and a timestamp of 90 give -10, so the decision is
        // ignored. An equal timestamp is accepted.
        long time = timestamp - expectedTimestamp;
        if (time < 0L) {
            AdsLog.logLongMessage("Receiving npa decision in the past, ignoring.");
            return;
        }

        BooleanFlag2 npaDecision = ConfigKeys.APPLY_NPA_DECISION;
        boolean dmd =  (boolean) ((Boolean) npaFlags.values.read(npaDecision));

        if (dmd) {
            ((SharedSettingsStore) target).setNpaDecision(decision);
        }
        else {
            ((SharedSettingsStore) target).setNpaDecision(-1);
        }
        ((SharedSettingsStore) target).setNpaDecisionTime(timestamp);
    }
}
