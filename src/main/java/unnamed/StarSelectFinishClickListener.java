/*
 * Click listener for the star picker. Any click finishes the activity's mActivity without sending
 * a broadcast, so the search screen keeps its current star level.
 */
package unnamed;

import android.view.View;

import com.zj360.app.hotel.HotelStarSelectActivity;

public final class StarSelectFinishClickListener implements View.OnClickListener {
	final HotelStarSelectActivity activity;
	public StarSelectFinishClickListener(HotelStarSelectActivity aHotelStarSelectActivity) {
	    this.activity = aHotelStarSelectActivity;
	}
	@Override
	public final void onClick(View v) {
	    activity.mActivity.finish();
	}
}
