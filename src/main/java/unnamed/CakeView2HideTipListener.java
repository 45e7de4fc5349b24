/*
 * Hides the login prompt layout that the collect and share listeners show to users who are not
 * logged in.
 */
package unnamed;

import android.view.View;

import com.zj360.app.cake.CakeView2Activity;

public final class CakeView2HideTipListener implements View.OnClickListener {
	final CakeView2Activity activity;

	public CakeView2HideTipListener(CakeView2Activity a) {
		activity = a;
	}

	@Override
	public final void onClick(View v) {
		activity.shareLayout.setVisibility(View.GONE);
	}

}
