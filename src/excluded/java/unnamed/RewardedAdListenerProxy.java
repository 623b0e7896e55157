/*
 * Turns rewarded-ad load callbacks into AdEvent records tagged "rewarded" and carrying the owner's
 * ad id, and logs them through the owner's event logger. A successful load logs
 * onRewardedAdLoaded. Both the int error callback and the error-object callback log
 * onRewardedAdFailedToLoad with an error code.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public final class RewardedAdListenerProxy extends AdListenerBase {

    public final RewardedAdHolder owner;

    public RewardedAdListenerProxy(RewardedAdHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onErrorCode(int errorCode) {
        RewardedAdHolder owner = this.owner;
        AdEventLogger logger = owner.eventLogger;
        AdEvent event = new AdEvent("rewarded");
        event.adId = owner.adId;
        event.eventName = "onRewardedAdFailedToLoad";
        event.errorCode = errorCode;
        logger.log(event);
    }

    @Override
    public final void onAdLoaded() {
        RewardedAdHolder owner = this.owner;
        AdEventLogger logger = owner.eventLogger;
        AdEvent event = new AdEvent("rewarded");
        event.adId = owner.adId;
        event.eventName = "onRewardedAdLoaded";
        logger.log(event);
    }

    @Override
    public final void onAdError(zze error) {
        RewardedAdHolder owner = this.owner;
        AdEventLogger logger = owner.eventLogger;
        // The code comes from the error object's a field, so both failure paths log events of the
        // same shape.
        int errorCode = error.a;
        AdEvent event = new AdEvent("rewarded");
        event.adId = owner.adId;
        event.eventName = "onRewardedAdFailedToLoad";
        event.errorCode = errorCode;
        logger.log(event);
    }
}
