/*
 * Deferred task that, when run, sends the stored context, the versionInfo value a, the request
 * content as a string and the ad config's label to the reporter held by AppGlobals2.instance.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class ReportRunnable implements PendingAction {
    public final int kind;
    public final Context context;
    public final VersionInfoParcel versionInfo;
    public final RequestInfo requestInfo;
    public final AdConfig adConfig;

    public ReportRunnable(Context context, VersionInfoParcel versionInfo, RequestInfo requestInfo, AdConfig adConfig, int kind) {
        this.kind = kind;
        this.context = context;
        this.versionInfo =  versionInfo;
        this.requestInfo =  requestInfo;
        this.adConfig =  adConfig;
    }

    @Override
    public final void run() {
        // Both branches make the identical call, so the value of kind does not change what is
        // reported.
        switch (this.kind) {
            case 0:
                // The request content is turned into a string when the task runs, not when it is
                // constructed.
                AppGlobals2.instance.reporter.report(context, versionInfo.a, requestInfo.content.toString(), adConfig.label);
                return;
            default:
                AppGlobals2.instance.reporter.report(context, versionInfo.a, requestInfo.content.toString(), adConfig.label);
                return;
        }
    }
}
