/*
 * Click handler that opens the SelectCity picker. It starts the picker from the tab's mActivity
 * rather than from the tab activity itself, passing the integer extra "first" set to 2.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.SelectCity;
import com.zj360.app.tab.TabHomeActivity;

/**
 * 切换城市
 */
public final class HomeSelectCityClickListener implements View.OnClickListener {
	
	final TabHomeActivity activity;
	
	public HomeSelectCityClickListener(TabHomeActivity activity) {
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
