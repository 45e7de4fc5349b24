/*
 * Click handler that does exactly what the other city picker handler does: it opens SelectCity
 * from mActivity with the integer extra "first" set to 2.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.SelectCity;
import com.zj360.app.tab.TabHomeActivity;

/**
 * 切换城市
 */
public final class HomeSelectCityCopyClickListener implements View.OnClickListener {
	
	final TabHomeActivity activity;
	
	public HomeSelectCityCopyClickListener(TabHomeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
        intent.setClass(activity.mActivity, SelectCity.class);
        intent.putExtra("first", 2);
        activity.mActivity.startActivity(intent);
	}
}
