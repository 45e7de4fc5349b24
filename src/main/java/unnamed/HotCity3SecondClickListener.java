package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.FlightsCityList;
import com.zj360.app.type.HotCity3;

public final class HotCity3SecondClickListener implements View.OnClickListener {
	public HotCity3SecondClickListener(FlightsCityList paramFlightsCityList,
			HotCity3 paramHotCity3) {
		this.list = paramFlightsCityList;
		this.city = paramHotCity3;
	}

	/**
	 * mode 1 broadcasts the "go" selection and any other mode "back"; sends code2 and sec_name,
	 * then finishes the activity
	 */
	@Override
	public final void onClick(View paramView) {
		Intent localIntent;
		if (this.list.mode == 1)
			localIntent = new Intent().setAction("view.select.city.go");
		else
			localIntent = new Intent().setAction("view.select.city.back");
		localIntent.putExtra("code", this.city.code2);
		localIntent.putExtra("name", this.city.sec_name);
		this.list.mActivity.sendBroadcast(localIntent);
		this.list.mActivity.finish();
	}

	final FlightsCityList list;
	private final HotCity3 city;
}
