/*
 * Click handler that opens the in-app web view screen with an explicit intent that carries no URL
 * or other extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.WebviewActivity;
import com.zj360.app.tab.TabHomeActivity;

/**
 * 首页内嵌网页浏览器
 */
public final class HomeWebviewClickListener implements View.OnClickListener {
	
	final TabHomeActivity activity;
	
	public HomeWebviewClickListener(TabHomeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity.mContext, WebviewActivity.class);
		activity.startActivity(intent);
	}
}
