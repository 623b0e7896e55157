/*
 * Static pass-through helpers for WebView and WebSettings that read the current WebView package,
 * the attached chrome and view clients, and the safe-browsing setting. These platform methods
 * exist only from API level 26, so callers need a version check before use.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public abstract class x9 {
    public static PackageInfo getCurrentWebViewPackage() {
        return WebView.getCurrentWebViewPackage();
    }

    public static boolean getSafeBrowsingEnabled(WebSettings settings) {
        return settings.getSafeBrowsingEnabled();
    }

    public static WebChromeClient getWebChromeClient(WebView view) {
        return view.getWebChromeClient();
    }

    public static WebViewClient getWebViewClient(WebView view) {
        return view.getWebViewClient();
    }

    public static void setSafeBrowsingEnabled(WebSettings settings, boolean enabled) {
        settings.setSafeBrowsingEnabled(enabled);
    }
}
