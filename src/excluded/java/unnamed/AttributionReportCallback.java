/*
 * Handles attribution-reporting events for one ad web view. Errors go to the shared error logger,
 * a received URL is sent with the view's context and version, and completion pauses the ad.
 */
package unnamed;

public final class AttributionReportCallback implements AdEventListener, AdEventState, AdEventObserver {
    public final AdWebView owner;

    public AttributionReportCallback(AdWebView ownerInternal) {
        this.owner = ownerInternal;
    }

    @Override
    public void onError(Throwable th) {
        AdsServices.instance.errorLogger.log("DefaultGmsgHandlers.attributionReportingManager", th);
    }

    @Override
    public go6 getReportingConfig() {
        return this.owner.getAdEventState();
    }

    @Override
    public void onReportReceived(Object obj) {
        // The payload must be the report URL string.
        String url = (String) obj;
        AdWebView owner = this.owner;
        new AttributionReporter(owner.getContext(), owner.getVersionInfo().version, url).send();
    }

    @Override
    public void onComplete() {
        this.owner.pauseAd();
    }
}
