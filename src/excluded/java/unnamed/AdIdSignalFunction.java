/*
 * Turns the outcome of an advertising-ID lookup into an AdIdSignal, and kind picks the branch.
 * Kind 0 receives an AdIdInfo and may attach a paid signal fetched through PaidSignalClient. Every
 * other kind receives a Throwable and builds the signal from the device's android_id secure
 * setting instead. Both branches read flags and services from the shared AdsClient and AdsServices
 * instances.
 */
package unnamed;

import android.content.ContentResolver;
import android.provider.Settings;

import java.io.IOException;
import java.util.Objects;

public final class AdIdSignalFunction implements TransformFunction {
    /**
     * 0 selects the AdIdInfo branch of apply; any other value selects the android_id branch.
     */
    public final int kind;
    public final AdIdSignalProvider signalSource;

    public AdIdSignalFunction(AdIdSignalProvider adIdSignalProvider, int i) {
        this.kind = i;
        this.signalSource = adIdSignalProvider;
    }

    @Override // unnamed.TransformFunction
    public final Object apply(Object obj) {
        int i = this.kind;
        AdIdSignalProvider adIdSignalProvider = this.signalSource;
        switch (i) {
            case 0:
                AdIdInfo adIdInfo = (AdIdInfo) obj;
                // This is the default result, and it is kept when the flag for the provider's mode
                // is off.
                PaidSignal paidSignal = new PaidSignal(5);
                // The paid signal is only fetched when the flag matching the provider's mode is on
                if ((!adIdSignalProvider.useAltFlag && (Boolean) AdsClient.instance.flags.get(ConfigKeys.paidSignalEnabled))
                        || (adIdSignalProvider.useAltFlag && (Boolean) AdsClient.instance.flags.get(ConfigKeys.paidSignalEnabledAlt))) {
                    try {
                        PaidSignalClient client = PaidSignalClientFactory.forContext(adIdSignalProvider.context);
                        // A null info or id throws NullPointerException, which the catch below
                        // does not cover, so it escapes apply.
                        Objects.requireNonNull(adIdInfo);
                        String id = adIdInfo.id;
                        Objects.requireNonNull(id);
                        String packageName = adIdSignalProvider.context.getPackageName();
                        long limit = (Long) AdsClient.instance.flags.get(ConfigKeys.paidSignalLimit);
                        boolean enablePaid = adIdSignalProvider.enablePaid;
                        // Fetches are serialized on the factory class, so concurrent apply calls
                        // reach the client one at a time.
                        synchronized (PaidSignalClientFactory.class) {
                            paidSignal = client.getPaidSignal(id, packageName, limit, enablePaid);
                        }
                    } catch (IOException | IllegalArgumentException e) {
                        // An I/O or argument failure is reported and then replaced by the same
                        // default as when the flag is off.
                        AdsServices.instance.errorReporter.report("AdIdInfoSignalSource.getPaidV1", e);
                        paidSignal = new PaidSignal(5);
                    }
                }
                return new AdIdSignal(adIdInfo, null, paidSignal, 2);
            default:
                // The Throwable is cast but never read; only the provider's context feeds this
                // branch.
                Throwable th = (Throwable) obj;
                ClientUtil clientUtil = ClientSingletons.instance.util;
                ContentResolver contentResolver = adIdSignalProvider.context.getContentResolver();
                // With no ContentResolver the signal carries a null ID instead of failing.
                String androidId = contentResolver == null ? null : Settings.Secure.getString(contentResolver, "android_id");
                return new AdIdSignal(null, androidId, new PaidSignal(5), 2);
        }
    }
}
