/*
 * Click handler that opens FlightsSelectCityActivity with the extra "type" set to "to", the only
 * difference from GoCityClickListener, which sends "go".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.flights.FlightsSearchActivity;
import com.zj360.app.flights.FlightsSelectCityActivity;

public final class ToCityClickListener implements View.OnClickListener 
{
	final FlightsSearchActivity activity;
	
	public ToCityClickListener(FlightsSearchActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) 
	{
		Intent intent = new Intent();
		// The city screen is started from mActivity as the context.
		intent.setClass(activity.mActivity, FlightsSelectCityActivity.class);
		intent.putExtra("type", "to");
		activity.mActivity.startActivity(intent);
	}
}
