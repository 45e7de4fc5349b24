package unnamed;

import android.view.View;

import com.zj360.app.list.FlightsCityList;

public final class FlightsCityTagClickListener implements View.OnClickListener {
	public FlightsCityTagClickListener(FlightsCityList paramFlightsCityList) {
		this.list = paramFlightsCityList;
	}

	/**
	 * taps on tagged views are accepted and ignored
	 */
	@Override
	public final void onClick(View paramView) {
	}

	final FlightsCityList list;
}
