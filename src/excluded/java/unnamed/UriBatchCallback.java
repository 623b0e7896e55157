/*
 * Sends the result of a URI batch request back across a binder and can report each URI. Mode 0
 * uses host and path set A and the click flag. Every other mode uses set B and the impression
 * flag, and also counts batches that match. Success sends the typed list with transaction code 1,
 * and failure sends an error message with code 2.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class UriBatchCallback implements BinderCallback {
    public final int mode;
    public final RemoteCallbackHolder callbackHolder;
    /**
     * When true, URIs are reported even if the processor's report flag for this mode is off.
     */
    public final boolean forceNotify;
    public final UriProcessor listener;

    public UriBatchCallback(UriProcessor uriProcessor, RemoteCallbackHolder remoteCallbackStub, boolean forceNotify, int mode) {
        this.mode = mode;
        this.callbackHolder = remoteCallbackStub;
        this.forceNotify = forceNotify;
        this.listener = uriProcessor;
    }

    @Override
    public final void onError(Throwable throwable) {
        int mode = this.mode;
        RemoteCallbackHolder remoteCallbackStub = this.callbackHolder;
        // Both branches behave the same, so the mode has no effect on errors.
        switch (mode) {
            case 0:
                try {
                    // The throwable's message is added after the prefix, so a null message yields
                    // the literal text null.
                    String message = "Internal error: " + throwable.getMessage();
                    BinderProxyBase proxy = (RemoteCallbackStub) remoteCallbackStub;
                    Parcel parcel = proxy.obtainParcel();
                    parcel.writeString(message);
                    proxy.sendTransaction(parcel, 2);
                    return;
                } catch (RemoteException e) {
                    // A failed transaction is logged and swallowed, so onError never rethrows it.
                    Logger2.error("", e);
                    return;
                }
            default:
                try {
                    String message = "Internal error: " + throwable.getMessage();
                    BinderProxyBase proxy = (RemoteCallbackStub) remoteCallbackStub;
                    Parcel parcel = proxy.obtainParcel();
                    parcel.writeString(message);
                    proxy.sendTransaction(parcel, 2);
                    return;
                } catch (RemoteException e2) {
                    Logger2.error("", e2);
                    return;
                }
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        int mode = this.mode;
        boolean forceNotify = this.forceNotify;
        RemoteCallbackHolder remoteCallbackStub = this.callbackHolder;
        UriProcessor uriProcessor = this.listener;
        switch (mode) {
            case 0:
                // Mode 0 expects an ArrayList of Uri; any other type fails the cast before
                // anything is sent.
                ArrayList<Uri> list2 = (ArrayList<Uri>) obj;
                try {
                    BinderProxyBase proxy = (RemoteCallbackStub) remoteCallbackStub;
                    Parcel parcel = proxy.obtainParcel();
                    parcel.writeTypedList(list2);
                    // Reporting runs only after the transaction succeeds; a RemoteException skips
                    // it entirely.
                    proxy.sendTransaction(parcel, 1);
                    if (uriProcessor.reportClicks || forceNotify) {
                        for (Uri uri : list2) {
                            boolean matches = UriProcessor.matches(uri, uriProcessor.allowedHostsA, uriProcessor.allowedPathsA);
                            UriReporter uriReporter = uriProcessor.reporter;
                            // A matching URI is reported with queryKey set to 1 appended. A
                            // non-matching URI is reported unchanged, and only when the reporting
                            // flag is on.
                            if (matches) {
                                uriReporter.report(UriProcessor.appendQueryParam(uri, uriProcessor.queryKey, "1").toString(), null);
                            } else if (((Boolean) ClientConfig.INSTANCE.flags.get(ConfigKeys.ENABLE_URI_REPORTING)).booleanValue()) {
                                uriReporter.report(uri.toString(), null);
                            }
                        }
                        return;
                    }
                    return;
                } catch (RemoteException e) {
                    Logger2.error("", e);
                    return;
                }
            default:
                // Other modes accept any List of Uri.
                List<Uri> list3 = (List<Uri>) obj;
                try {
                    // Count the batch once if any of its URIs matches.
                    for (Uri uri2 : list3) {
                        if (UriProcessor.matches(uri2, uriProcessor.allowedHostsB, uriProcessor.allowedPathsB)) {
                            // The batch is counted before sending, so the count still rises if the
                            // transaction then fails.
                            uriProcessor.matchCount.getAndIncrement();
                            break;
                        }
                    }
                    BinderProxyBase proxy = (RemoteCallbackStub) remoteCallbackStub;
                    Parcel parcel = proxy.obtainParcel();
                    parcel.writeTypedList(list3);
                    proxy.sendTransaction(parcel, 1);
                    // Example: for a batch with one matching and one non-matching URI and the
                    // reporting flag off, only the matching URI is reported, with the parameter
                    // appended.
                    if (uriProcessor.reportImpressions || forceNotify) {
                        for (Uri uri4 : list3) {
                            boolean matches2 = UriProcessor.matches(uri4, uriProcessor.allowedHostsB, uriProcessor.allowedPathsB);
                            UriReporter uriReporter2 = uriProcessor.reporter;
                            if (matches2) {
                                uriReporter2.report(UriProcessor.appendQueryParam(uri4, uriProcessor.queryKey, "1").toString(), null);
                            } else if (((Boolean) ClientConfig.INSTANCE.flags.get(ConfigKeys.ENABLE_URI_REPORTING)).booleanValue()) {
                                uriReporter2.report(uri4.toString(), null);
                            }
                        }
                        return;
                    }
                    return;
                } catch (RemoteException e2) {
                    Logger2.error("", e2);
                    return;
                }
        }
    }
}
