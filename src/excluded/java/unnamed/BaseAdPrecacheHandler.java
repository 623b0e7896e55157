/*
 * Base for precache handlers bound to a host. The constructor captures the host's context, a key
 * computed from the host's config id, and a weak reference to the host. Subclasses supply load and
 * canHandle, and both URL checks defer to canHandle. postEvent queues a task on the main handler,
 * while dispatchPrecacheEvent sends "onPrecacheEvent" to the host while it is still reachable.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/** Handles precache events on behalf of a host. */
public abstract class BaseAdPrecacheHandler {
    public final Context context;
    public final String cacheKey;
    /**
     * Weak, so this handler does not keep the host alive; once the host is collected, dispatched
     * events are dropped.
     */
    public final WeakReference viewRef;

    public BaseAdPrecacheHandler(PrecacheHost host) {
        this.context = host.getContext();
        this.cacheKey = AdServices.instance.utils.computeKey(context, host.getConfig().id);
        this.viewRef = new WeakReference<>(host);
    }

    public static void dispatchPrecacheEvent(BaseAdPrecacheHandler handler, HashMap eventData) {
        MessageSender host = (PrecacheHost) handler.viewRef.get();
        if (host != null) {
            host.sendMessage("onPrecacheEvent", eventData);
        }
    }

    public void onInit() {
    }
    public void onProgress(int bytesLoaded) {
    }
    public void onError(int bytesLoaded) {
    }
    public void onComplete(int bytesLoaded) {
    }
    public void onCancel(int bytesLoaded) {
    }
    public abstract void load();
    /**
     * The schemes argument is ignored by default; only canHandle decides.
     */
    public boolean shouldHandleUrl(String url, String[] supportedSchemes) {
        return canHandle(url);
    }
    public boolean shouldInterceptRequest(String url, String[] supportedSchemes, RequestResult response) {
        return canHandle(url);
    }
    public abstract boolean canHandle(String url);

    public final void postEvent(String type, String assetUrl, String message, String jsPath) {
        PrecacheEventTask runnable = new PrecacheEventTask(this, type, assetUrl, message, jsPath);

        UiThreadUtil.mainHandler.post(runnable);
    }
}
