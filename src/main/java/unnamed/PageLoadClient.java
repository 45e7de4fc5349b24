/*
 * Keeps link navigation inside the activity's web view and hides its loading layout when a page
 * finishes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zj360.app.WebviewActivity;

public final class PageLoadClient extends WebViewClient {

	final WebviewActivity activity;

	public PageLoadClient(WebviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Loading through activity.webView and returning true means the link is not passed on to
		// another app.
		activity.webView.loadUrl(url);
		return true;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		activity.dismissLoadingLayout();
	}
}
