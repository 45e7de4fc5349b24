/*
 * Keeps link navigation inside the activity's own WebView: every requested URL is loaded into
 * activity.webView, and returning true marks the request as handled by the app.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zj360.app.WebviewActivity;

public final class WebviewUrlClient extends WebViewClient {
    final WebviewActivity activity;

    public WebviewUrlClient(final WebviewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        this.activity.webView.loadUrl(url);
        return true;
    }
}
