package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calmedor.photoframe.ui.activities.settings.policy.PolicyActivity;

/**
 * The policy page's client: the page opens inside the WebView, and the screen's progress bar goes
 * away once the page has loaded. The type tells the screens apart (3: PolicyActivity).
 */
public final class PolicyWebViewClient extends WebViewClient {
    public final int type;
    public final Object target;

    public PolicyWebViewClient(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        PolicyActivity activity = (PolicyActivity) this.target;
        ViewUtils2.hide(activity.getBinding().progressBar);
    }
}
