package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.FlightsCityList;
import com.zj360.app.type.HotCity2;

public final class HotCity2CodeClickListener implements View.OnClickListener {
	public HotCity2CodeClickListener(FlightsCityList paramFlightsCityList,
			HotCity2 paramHotCity2) {
		this.list = paramFlightsCityList;
		this.city = paramHotCity2;
	}

	/**
	 * mode 1 broadcasts the "go" selection and any other mode "back"; sends code1 and fir_name,
	 * then finishes the activity
	 */
	@Override
	public final void onClick(View paramView) {
		Intent localIntent;
		if (this.list.mode == 1)
			localIntent = new Intent().setAction("view.select.city.go");
		else
			localIntent = new Intent().setAction("view.select.city.back");
		localIntent.putExtra("code", this.city.code1);
		localIntent.putExtra("name", this.city.fir_name);
		this.list.mActivity.sendBroadcast(localIntent);
		this.list.mActivity.finish();
	}

	final FlightsCityList list;
	private final HotCity2 city;
}
