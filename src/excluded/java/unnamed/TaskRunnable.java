/*
 * One Runnable that performs one of three posted tasks, chosen by kind. Kind 0 reports a canceled
 * precache as an event map, and kind 1 initializes a mediation adapter. Kind 2 releases an
 * AudioTrack and updates the shared release count in TrackHost. Each constructor fixes kind and
 * fills the five generic fields in its own layout, and run casts them back to match.
 */
package unnamed;

import android.content.Context;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class TaskRunnable implements Runnable {
    public final int kind;
    /**
     * The meaning of this field depends on kind, and the kind 1 constructor swaps target and
     * source compared with the others.
     */
    public final Object target;
    public final Object source;
    public final Object reason;
    public final Object message;
    public final Object payload;

    public TaskRunnable(BaseAdPrecacheHandler baseAdPrecacheHandler, String str, String str2, String str3, String str4) {
        this.kind = 0;
        this.target = str;
        this.source = str2;
        this.reason = str3;
        this.message = str4;
        this.payload = baseAdPrecacheHandler;
    }

    public TaskRunnable(AudioTrack audioTrack, AudioSinkListener listener, Handler handler, AudioTrackConfig config, ReleaseSignal releaseSignal) {
        this.kind = 2;
        this.target = audioTrack;
        this.source = listener;
        this.reason = handler;
        this.message = config;
        this.payload = releaseSignal;
    }

    public TaskRunnable(AdapterInitializer initializer, String str, AdapterInitCallback callback, MediationAdapter adapter, ArrayList arrayList) {
        this.kind = 1;
        this.source = initializer;
        this.target = str;
        this.reason = callback;
        this.message = adapter;
        this.payload = arrayList;
    }

    @Override
    public final void run() {
        // A reason string not listed below keeps -1 and so gets the type "internal".
        int i = -1;
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 0:
                HashMap map = new HashMap();
                map.put("event", "precacheCanceled");
                map.put("src", (String) this.target);
                String cachedSrc = (String) this.source;
                // cachedSrc, and later message, are added only when they are non-empty.
                if (!TextUtils.isEmpty(cachedSrc)) {
                    map.put("cachedSrc", cachedSrc);
                }
                String reasonText = (String) this.reason;
                // This is a switch on a String, so a null reason throws NullPointerException here.
                switch (reasonText) {
                    case "badUrl":
                        i = 8;
                        break;
                    case "contentLengthMissing":
                        i = 0;
                        break;
                    case "downloadTimeout":
                        i = 9;
                        break;
                    case "error":
                        i = 1;
                        break;
                    case "expireFailed":
                        i = 6;
                        break;
                    case "externalAbort":
                        i = 10;
                        break;
                    case "inProgress":
                        i = 2;
                        break;
                    case "interrupted":
                        i = 3;
                        break;
                    case "noCacheDir":
                        i = 7;
                        break;
                    case "noop":
                        i = 4;
                        break;
                    case "playerFailed":
                        i = 5;
                        break;
                    case "sizeExceeded":
                        i = 11;
                        break;
                    default:
                        break;
                }
                // Codes 6 and 7 give an empty type, 8 and 9 give "network", 10 and 11 give
                // "policy", and all others give "internal". For example, "downloadTimeout" maps to
                // 9 and "network", and "noop" maps to 4 and "internal".
                String type = "internal";
                switch (i) {
                    case 6:
                    case 7:
                        type = "";
                        break;
                    case 8:
                    case 9:
                        type = "network";
                        break;
                    case 10:
                    case 11:
                        type = "policy";
                        break;
                    default:
                        break;
                }
                map.put("type", type);
                map.put("reason", reasonText);
                String messageText = (String) this.message;
                if (!TextUtils.isEmpty(messageText)) {
                    map.put("message", messageText);
                }
                BaseAdPrecacheHandler.dispatchPrecacheEvent((BaseAdPrecacheHandler) this.payload, map);
                break;
            case 1:
                AdapterInitializer initializer = (AdapterInitializer) this.source;
                String adapterClassName = (String) obj;
                InitCallback callback = (InitCallback) this.reason;
                MediationAdapter adapter = (MediationAdapter) this.message;
                List list = (List) this.payload;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // This adapter class is reported as initialized at once, without its
                    // initialize being called.
                    if (Objects.equals(adapterClassName, "com.google.ads.mediation.admob.AdMobAdapter")) {
                        callback.onInitialized();
                    } else {
                        // Uses the context from contextRef first and falls back to appContext when
                        // it yields null.
                        Context context = (Context) initializer.contextRef.get();
                        if (context == null) {
                            context = initializer.appContext;
                        }
                        adapter.initialize(context, callback, list);
                    }
                } catch (UnsupportedAdapterException e) {
                    // An adapter without initialize support is reported as failed, and a
                    // RemoteException while reporting that is only logged.
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        callback.onInitializationFailed("Failed to initialize adapter. " + adapterClassName + " does not implement the initialize() method.");
                    } catch (RemoteException e2) {
                        Logger2.error("", e2);
                    }
                } catch (RemoteException e3) {
                    // A RemoteException from the main attempt is wrapped and rethrown.
                    throw new NoWhenBranchException(e3);
                }
                break;
            default:
                AudioTrack audioTrack = (AudioTrack) obj;
                AudioSinkListener listener = (AudioSinkListener) this.source;
                Handler handler = (Handler) this.reason;
                AudioTrackConfig config = (AudioTrackConfig) this.message;
                ReleaseSignal releaseSignal = (ReleaseSignal) this.payload;
                Object lock = TrackHost.releaseLock;
                // The finally block runs even if flush or release throws, so the listener notice,
                // releaseSignal.open and the count decrement happen in every case.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // The listener is posted to the handler's thread only while that thread is
                    // alive, so handler must be non-null whenever listener is.
                    if (listener != null && handler.getLooper().getThread().isAlive()) {
                        handler.post(new ListenerRunnable(17, listener, config));
                    }
                    releaseSignal.open();
                    // The count changes under releaseLock. When the last pending release ends, the
                    // executor is shut down and cleared, e.g. with two pending it stops after the
                    // second.
                    synchronized (TrackHost.releaseLock) {
                        TrackHost.pendingReleaseCount--;
                        if (TrackHost.pendingReleaseCount == 0) {
                            TrackHost.releaseExecutor.shutdown();
                            TrackHost.releaseExecutor = null;
                        }
                    }
                }
                break;
        }
    }
}
