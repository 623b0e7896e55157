/*
 * Loads ad HTML into a newly created web view and returns a future tied to that view, with the tag
 * given at construction choosing one of two setups. Tag 0 casts the context object to a
 * NativeAdViewLoader. It wires that loader's event listener into the view client, registers two
 * signal handlers and installs a load listener holding the future. Any other tag casts the context
 * object to a BannerAdViewLoader, which either attaches a custom view or does the same wiring with
 * its own handlers. In both paths the load listener is set before V0 loads the HTML.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzchv;

public final class AdRequestTask implements ResponseValidator {
    public final int tag;
    public final Object context;

    public final zzq adRequest;
    public final AdRequestConfig requestHandler;
    public final AdResponse listener;
    public final String htmlBaseUrl;
    public final String htmlContent;

    /**
     * The order of str0 and str1 matters: str0 is kept as the base URL and str1 as the HTML, and
     * apply() hands them to V0 in that order.
     */
    public AdRequestTask(Object context, zzq adRequest, AdRequestConfig requestHandler, AdResponse listener, String str0, String str1, int tag) {
        this.tag = tag;
        this.context = context;
        this.adRequest = adRequest;
        this.requestHandler = requestHandler;
        this.listener = listener;
        this.htmlBaseUrl = str0;
        this.htmlContent = str1;
    }

    @Override
    public final AdFuture apply(Object p0) throws AdLoadException {
        int kind = this.tag;
        String html = this.htmlContent;
        String baseUrl = this.htmlBaseUrl;
        AdResponse customListener = this.listener;
        AdRequestConfig fetchTask = this.requestHandler;
        zzq request = this.adRequest;
        Object obj = this.context;
        switch (kind) {
            case 0:
                // The cast throws ClassCastException if tag 0 was paired with a context of another
                // type.
                final NativeAdViewLoader nativeLoader = (NativeAdViewLoader) obj;
                final zzchv webView = nativeLoader.webViewFactory.create(request, fetchTask, customListener);
                final WebViewFuture future = new WebViewFuture(webView);
                final AdEventListener eventListener = nativeLoader.listenerHolder.listener;
                // The single event listener fills every listener slot of the view client setup,
                // together with an OpenUrlHandler built from the loader's context.
                webView.V().A(eventListener, eventListener, eventListener, eventListener, eventListener, false, null, new OpenUrlHandler(nativeLoader.context, null), null, null, nativeLoader.trackingHelper, nativeLoader.metricsReporter, nativeLoader.eventLogger, null, eventListener, null, null, null, null);
                webView.N0("/getNativeAdViewSignals", NativeAdHandlers.VIEW_SIGNALS);
                webView.N0("/getNativeClickMeta", NativeAdHandlers.CLICK_META);
                // Set before V0 is called, so the listener holding the future is already in place
                // for any load callback.
                webView.V().Q = new TaggedLoadListener(13, future);
                webView.V0(baseUrl, html);
                return future;
            default:
                final BannerAdViewLoader bannerLoader = (BannerAdViewLoader) obj;
                final zzchv bannerView = bannerLoader.webViewFactory.create(request, fetchTask, customListener);
                final WebViewFuture future2 = new WebViewFuture(bannerView);
                AdLoaderConfig loaderConfig = bannerLoader.config;
                // A custom template skips the listener wiring and handler registration of the else
                // branch; it attaches the custom view and applies a fixed size spec instead.
                if (loaderConfig.customTemplate != null) {
                    bannerLoader.attachCustomView(bannerView);
                    bannerView.Z(new AdSizeSpec(5, 0, 0, 4));
                } else {
                    final AdEventListener eventListener2 = bannerLoader.listenerHolder.listener;
                    bannerView.V().A(eventListener2, eventListener2, eventListener2, eventListener2, eventListener2, false, null, new OpenUrlHandler(bannerLoader.context, null), null, null, bannerLoader.trackingHelper, bannerLoader.metricsReporter, bannerLoader.eventLogger, null, eventListener2, null, null, null, null);
                    BannerAdViewLoader.registerHandlers(bannerView);
                }
                bannerView.V().Q = new BannerLoadListener(bannerLoader, bannerView, future2, 1);
                bannerView.V0(baseUrl, html);
                return future2;
        }
    }
}
