/*
 * Click handler that opens the HotelsSearchActivity from the hotel package. That class is a
 * different one from the HotelsSearchActivity in the hoteltehui package.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.hotel.HotelsSearchActivity;
import com.zj360.app.tab.TabHomeActivity;

/**
 * 酒店搜索
 */
public final class HomeHotelsSearchClickListener implements View.OnClickListener {
	
	final TabHomeActivity activity;
	
	public HomeHotelsSearchClickListener(TabHomeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity.mContext, HotelsSearchActivity.class);
		activity.startActivity(intent);
	}
}
