/*
 * Sets how the activity's web view handles cache quota and location permission requests.
 */
package unnamed;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import com.zj360.app.WebviewActivity;

public final class WebViewChromeClient extends WebChromeClient {

	final WebviewActivity activity;

	public WebViewChromeClient(WebviewActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onReachedMaxAppCacheSize(long spaceNeeded, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
		// Asks for twice the needed space: a page needing 1 MB gets a 2 MB quota.
		quotaUpdater.updateQuota(spaceNeeded * 2);
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
		// Every origin is granted location access, and retain false means the grant is not
		// remembered.
		callback.invoke(origin, true, false);
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		super.onReceivedTitle(view, title);
	} 
}
