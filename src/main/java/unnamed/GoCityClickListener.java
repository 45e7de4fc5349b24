/*
 * Click handler on the flight search screen that opens FlightsSelectCityActivity with the extra
 * "type" set to "go". ToCityClickListener does the same with "to", and that value is the only
 * difference between them.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.flights.FlightsSearchActivity;
import com.zj360.app.flights.FlightsSelectCityActivity;

public final class GoCityClickListener implements View.OnClickListener 
{
	final FlightsSearchActivity activity;
	
	public GoCityClickListener(FlightsSearchActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v)
	{
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, FlightsSelectCityActivity.class);
		intent.putExtra("type", "go");
		activity.mActivity.startActivity(intent);
	}
}
