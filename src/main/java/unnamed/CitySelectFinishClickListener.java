/*
 * Click listener for the city picker. Any click finishes the activity's mActivity, closing the
 * screen without passing a choice back.
 */
package unnamed;

import android.view.View;

import com.zj360.app.hotel.HotelSelectCityActivity;

public final class CitySelectFinishClickListener implements View.OnClickListener {
	final HotelSelectCityActivity activity;
	public CitySelectFinishClickListener(HotelSelectCityActivity aHotelSelectCityActivity) {
	    this.activity = aHotelSelectCityActivity;
	}
	@Override
	public final void onClick(View v) {
	    activity.mActivity.finish();
	}
}
