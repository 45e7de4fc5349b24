/*
 * Click handler that opens the food list screen, using an explicit intent built on the home tab
 * activity's context and started from that same activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.food.FoodListActivity;
import com.zj360.app.tab.TabHomeActivity;

/**
 * 美食功能按钮
 */
public final class HomeFoodListClickListener implements View.OnClickListener {
	
	final TabHomeActivity activity;
	
	public HomeFoodListClickListener(TabHomeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity.mContext, FoodListActivity.class);
		activity.startActivity(intent);
	}
}
