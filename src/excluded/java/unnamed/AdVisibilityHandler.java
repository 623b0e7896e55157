/*
 * Forwards an ad's viewability changes to its AdWebView, handled by the mode fixed at
 * construction. Mode 1 sends an onAdVisibilityChanged event whose isVisible entry is the string
 * "1" or "0". Mode 0 and any other mode pass the top-left corner of the event bounds to the web
 * view holder.
 */
package unnamed;

import android.graphics.Rect;

import java.util.HashMap;

public final class AdVisibilityHandler implements ViewabilityListener {
    public final int mode;
    public final AdWebView webView;

    public AdVisibilityHandler(AdWebView webView, int mode) {
        this.mode = mode;
        this.webView = webView;
    }

    @Override
    public final void onViewabilityChanged(ViewabilityEvent event) {
        int i = this.mode;
        AdWebView webView = this.webView;
        switch (i) {
            case 0:
                Rect rect = event.bounds;
                webView.getWebViewHolder().onPositionChanged(rect.left, rect.top);
                return;
            case 1:
                HashMap hashMap = new HashMap();
                // The comparison yields "0" when the ad is not visible and "1" when it is.
                hashMap.put("isVisible", true != event.visible ? "0" : "1");
                webView.dispatchEvent("onAdVisibilityChanged", hashMap);
                return;
            default:
                Rect rect2 = event.bounds;
                webView.getWebViewHolder().onPositionChanged(rect2.left, rect2.top);
                return;
        }
    }
}
