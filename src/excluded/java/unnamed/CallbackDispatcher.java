/*
 * Passes ad load results to one of two listener shapes, chosen by the kind given at construction.
 * Kind 0 treats target as a ResultCallback and payload as a ResultPayload. Any other kind treats
 * target as a ViewHolderBase and payload as a ListenerPayload. dispatch reports success with the
 * payload, and onResult reports failure with the error's u0() value. Both do nothing when the
 * target is null.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public final class CallbackDispatcher extends AdListenerBase {

    public final int kind;
    public final BroadcastRegistry target;
    public final Object payload;

    public CallbackDispatcher(BroadcastRegistry adListener, Object type, int i) {
        this.kind = i;
        target = adListener;
        payload = type;
    }

    /**
     * Count updates are ignored.
     */
    @Override
    public final void onCount(int i) {
    }

    @Override
    public final void dispatch() {
        // In kind 0 the payload is passed on even when it is null. Only the other branch skips a
        // null payload.
        switch (kind) {
            case 0:
                ResultCallback rewardedAdCallback = (ResultCallback) target;
                if (rewardedAdCallback != null) {
                    ResultPayload rewardItem = (ResultPayload) payload;
                    rewardedAdCallback.onLoaded(rewardItem);
                    break;
                }
                break;
            default:
                BroadcastRegistry adListener = (ViewHolderBase) target;
                if (adListener == null) {
                    break;
                } else {
                    ListenerPayload publisherAdListener = (ListenerPayload) payload;
                    if (publisherAdListener == null) {
                        break;
                    } else {
                        adListener.onLoaded(publisherAdListener);
                        break;
                    }
                }
        }
    }

    @Override
    public final void onResult(zze adError) {
        switch (kind) {
            case 0:
                ResultCallback rewardedAdCallback = (ResultCallback) target;
                if (rewardedAdCallback == null) {
                    break;
                } else {
                    rewardedAdCallback.onLoadFailed(adError.u0());
                    break;
                }
            default:
                BroadcastRegistry adListener = (ViewHolderBase) target;
                if (adListener == null) {
                    break;
                } else {
                    adListener.onLoadFailed(adError.u0());
                    break;
                }
        }
    }
}
