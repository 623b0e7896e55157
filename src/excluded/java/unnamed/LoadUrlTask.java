/*
 * Runnable that performs one web view action when it runs: type 0 shows a blank page, and any
 * other type loads a URL through loadPage.
 */
package unnamed;

public final class LoadUrlTask implements Runnable
{
    public final int type;
    public final AdWebViewHost webView;
    public final String url;

    public LoadUrlTask(AdWebViewHost webView, String url, int type)
    {
        this.type = type;
        // Only type 1 keeps the given url. Every other type stores about:blank instead, and run()
        // sends that to loadPage for types other than 0.
        if (type != 1)
        {
            this.webView = webView;
            this.url = "about:blank";
            return;
        }
        this.webView = webView;
        this.url = url;
    }

    @Override
    public final void run()
    {
        switch(type)
        {
            case 0:
                webView.showBlankPage();
                return;
            default:
                webView.loadPage(url);
                return;
        }
    }
}
