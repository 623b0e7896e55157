/*
 * Reports whether WebView multi-process mode is on, asking the WebView provider only when both the
 * base check and the framework report the feature.
 */
package unnamed;

public final class WebViewMultiProcessFeature extends WebViewFeatureBase {
    public WebViewMultiProcessFeature(String string2, int n, String string3) {
        super(string2, n, string3);
    }

    @Override
    public final boolean isSupported() {
        if (!super.isSupported()) return false;
        if (FontLoader2.isFeatureSupported("MULTI_PROCESS")) {
            int state = WebViewFeatureState.value;
            // If the framework reports the feature but the registry entry does not, this throws
            // instead of returning false.
            if (WebViewFeatureRegistry.multiProcessFeature.isSupported()) return WebViewProviderHolder.factory.getStatics().isMultiProcessEnabled();
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
        return false;
    }
}
