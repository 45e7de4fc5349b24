/*
 * Click handler that opens the flight search screen, using an explicit intent built on the home
 * tab activity's context and started from that same activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.flights.FlightsSearchActivity;
import com.zj360.app.tab.TabHomeActivity;

/**
 * 机票搜索
 */
public final class HomeFlightsSearchClickListener implements View.OnClickListener {
	
	final TabHomeActivity activity;
	
	public HomeFlightsSearchClickListener(TabHomeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity.mContext, FlightsSearchActivity.class);
		activity.startActivity(intent);
	}
}
