/*
 * Closes the web view screen by finishing its activity when the bound view is clicked.
 */
package unnamed;

import android.view.View;

import com.zj360.app.WebviewActivity;

public final class WebviewCloseClickListener implements View.OnClickListener {

	final WebviewActivity activity;

	public WebviewCloseClickListener(WebviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.finish();
	}
}
