/*
 * Records viewability changes into a single ActiveViewInfo and, once pendingUpdate is set,
 * forwards each change as JSON to the web view through the executor. onViewabilityChanged stores
 * the visible flag, an elapsed-realtime timestamp and the event, then calls notifyActiveView.
 * notifyActiveView builds the JSON and queues a JsCallRunnable only when webView is set. webView,
 * pendingUpdate and audioSuppressed are public and are not set anywhere in this class except at
 * construction.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public final class VideoEventEmitter implements ViewabilityListener {
    public final ActiveViewInfo activeViewInfo;
    public boolean audioSuppressed;
    public AdWebView webView;
    public final Executor executor;
    public final ActiveViewJsonBuilder jsonBuilder;
    public final TimeProvider timeSource;
    public boolean pendingUpdate = false;

    public VideoEventEmitter(Executor executor, ActiveViewJsonBuilder jsonBuilder, TimeProvider timeSource) {
        this.audioSuppressed = false;
        this.activeViewInfo = new ActiveViewInfo();
        this.executor = executor;
        this.jsonBuilder = jsonBuilder;
        this.timeSource = timeSource;
    }

    @Override
    public final void onViewabilityChanged(ViewabilityEvent event) {
        // While audioSuppressed is true, the view is reported as not visible whatever the event
        // says.
        boolean visible = this.audioSuppressed ? false : event.visible;
        this.activeViewInfo.visible = visible;
        ((Clock) this.timeSource).getClass();
        this.activeViewInfo.timestamp = SystemClock.elapsedRealtime();
        this.activeViewInfo.event = event;
        // Until pendingUpdate is set, changes are only stored, so the first notification carries
        // the latest state.
        if (this.pendingUpdate) {
            notifyActiveView();
        }
    }

    public final void notifyActiveView() {
        try {
            JSONObject json = this.jsonBuilder.build(this.activeViewInfo);
            AdWebView adWebView = this.webView;
            if (adWebView != null) {
                this.executor.execute(new JsCallRunnable(20, this, json));
            }
        } catch (JSONException e) {
            AdsLog.logWithThrowable("Failed to call video active view js", e);
        }
    }
}
