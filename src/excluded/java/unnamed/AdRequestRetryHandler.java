/*
 * Asks a signal source for a fresh set of signals after an ad loads and after an ad fails to load.
 * It does this only while a feature flag allows it, the shared request state is not finished, and
 * a process-wide counter is below a limit set by a flag. The counter and its lock are static, so
 * every handler instance shares one budget.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zze;

public final class AdRequestRetryHandler implements AdLoadListener, AdFailureListener {

    public static final Object lock = new Object();
    /**
     * Counts signal requests sent by all instances; it is read and incremented only while holding
     * lock.
     */
    public static int retryCount;

    public final SignalRequestHelper requestHelper;
    public final RequestState requestState;

    public AdRequestRetryHandler(SignalRequestHelper requestHelper, AdRequestState requestState) {
        this.requestHelper = requestHelper;
        this.requestState = requestState;
    }

    @Override
    public final void onAdLoaded() {
        sendSignalRequest(true);
    }

    /**
     * isFirstAttempt is true when called from onAdLoaded and false from onAdFailedToLoad; it is
     * passed unchanged to the result callback.
     */
    public final void sendSignalRequest(boolean isFirstAttempt) {
        FlagDefinition flagBase = FlagDefinitions.RETRY_ENABLED;
        Flags2 flags = Flags2.INSTANCE;
        boolean enabled = (Boolean) flags.registry.getValue(flagBase);
        if (!enabled) {
            return;
        }

        if (((AdRequestState) requestState).isFinished()) {
            return;
        }

        int count;
        int limit;
        synchronized (lock) {
            count = retryCount;
            limit = (Integer) flags.registry.getValue(FlagDefinitions.MAX_RETRY_COUNT);
        }
        // With a limit of 3, the fourth call sees a count of 3 and returns without sending.
        if (count >= limit) {
            return;
        }

        SignalRequestHelper helper = this.requestHelper;

        Bundle bundle = new Bundle();
        FutureUtils.addCallback(helper.signalSource.requestSignals(bundle),
                new SignalResultCallback(helper, isFirstAttempt), ExecutorProvider.callbackExecutor);

        // Incremented after the request is sent, whatever its eventual result.
        synchronized (lock) {
            retryCount++;
        }
    }

    @Override
    public final void onAdFailedToLoad(zze error) {
        sendSignalRequest(false);
    }
}
