/*
 * Click handler that closes the flight search screen by finishing the mActivity of the
 * FlightsSearchActivity it holds.
 */
package unnamed;

import android.view.View;

import com.zj360.app.flights.FlightsSearchActivity;

public final class SearchBackClickListener2 implements View.OnClickListener 
{
	final FlightsSearchActivity activity;
	
	public SearchBackClickListener2(FlightsSearchActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.mActivity.finish();
	}
}
