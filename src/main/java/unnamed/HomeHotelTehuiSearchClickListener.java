/*
 * Click handler that opens the HotelsSearchActivity from the hoteltehui package. That class is a
 * different one from the HotelsSearchActivity that the plain hotel search handler opens.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.hoteltehui.HotelsSearchActivity;
import com.zj360.app.tab.TabHomeActivity;

/**
 * 特惠酒店搜索功能按钮
 */
public final class HomeHotelTehuiSearchClickListener implements View.OnClickListener {
	
	final TabHomeActivity activity;
	
	public HomeHotelTehuiSearchClickListener(TabHomeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity.mContext, HotelsSearchActivity.class);
		activity.startActivity(intent);
	}
}
