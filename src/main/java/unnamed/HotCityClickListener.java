package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.FlightsCityList;
import com.zj360.app.type.HotCity;

public final class HotCityClickListener implements View.OnClickListener {
	public HotCityClickListener(FlightsCityList paramFlightsCityList,
			HotCity paramHotCity) {
		this.list = paramFlightsCityList;
		this.city = paramHotCity;
	}

	/**
	 * mode 1 broadcasts the "go" selection and any other mode "back"; sends code and fir_name,
	 * then finishes the activity
	 */
	@Override
	public final void onClick(View paramView) {
		Intent localIntent;
		if (this.list.mode == 1)
			localIntent = new Intent().setAction("view.select.city.go");
		else
			localIntent = new Intent().setAction("view.select.city.back");
		localIntent.putExtra("code", this.city.code);
		localIntent.putExtra("name", this.city.fir_name);
		this.list.mActivity.sendBroadcast(localIntent);
		this.list.mActivity.finish();
	}

	final FlightsCityList list;
	private final HotCity city;
}
