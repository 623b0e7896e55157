/*
 * Runnable that loads a string into the holder's web view, choosing the method by kind. Kind 0
 * loads the string as a URL, kind 1 goes through loadWithFallback, and any other kind loads it as
 * inline HTML in UTF-8.
 */
package unnamed;

public final class WebViewLoadTask implements Runnable {
    public final int kind;
    public final WebViewHolder holder;
    public final String url;

    public WebViewLoadTask(WebViewHolder holder, String url, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.url = url;
    }

    @Override
    public final void run() {
        final int value = this.kind;
        final String str = this.url;
        final WebViewHolder hold = this.holder;
        switch (value) {
            case 0:
                hold.host.webView.loadUrl(str);
                return;
            case 1:
                hold.host.loadWithFallback(str);
                return;
            // Case 2 and the default branch are identical, so kind 7, for example, behaves exactly
            // like kind 2.
            case 2:
                hold.host.webView.loadData(str, "text/html", "UTF-8");
                return;
            default:
                hold.host.webView.loadData(str, "text/html", "UTF-8");
                return;
        }
    }
}
