package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import com.zj360.app.WebviewActivity;

public final class WebViewChromeClient extends WebChromeClient {

	/**
	 * Host activity; it serves as the context for the location dialog.
	 */
	final WebviewActivity activity;

	public WebViewChromeClient(WebviewActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onReachedMaxAppCacheSize(long spaceNeeded, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
		// Grants twice the space requested, so a 5 MB request sets the quota to 10 MB.
		quotaUpdater.updateQuota(spaceNeeded * 2);
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
		DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Grants access only for the positive button; passing false means the choice is
				// not retained, so the origin is asked again next time.
				callback.invoke(origin, which == DialogInterface.BUTTON_POSITIVE, false);
			}
		};
		// The dialog cannot be cancelled, so only one of the two buttons answers the callback.
		new AlertDialog.Builder(activity).setTitle("提示").setMessage(origin + " 请求获取您的位置")
				.setPositiveButton("允许", answer).setNegativeButton("拒绝", answer).setCancelable(false).show();
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		// Defers to the default handling; the title is not used here.
		super.onReceivedTitle(view, title);
	} 
}
