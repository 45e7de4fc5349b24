/*
 * Round-trip tab handler that mirrors OneWayTabClickListener. It deselects the go and back tabs,
 * selects the two in-city buttons, shows the city panel and sets the round-trip flag.
 */
package unnamed;

import android.view.View;

import com.zj360.app.flights.FlightsSearchActivity;

public final class RoundTripTabClickListener implements View.OnClickListener 
{
	final FlightsSearchActivity activity;
	
	public RoundTripTabClickListener(FlightsSearchActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v)
	{
		FlightsSearchActivity.getGoTabButton(activity).setSelected(false);
		FlightsSearchActivity.getBackTabButton(activity).setSelected(false);
		FlightsSearchActivity.getInCityGoButton(activity).setSelected(true);
		FlightsSearchActivity.getInCityBackButton(activity).setSelected(true);
		FlightsSearchActivity.getCityPanel(activity).setVisibility(View.VISIBLE);
		// The panel's visibility and the flag are changed together, so they stay in step with the
		// one-way listener's opposite settings.
		FlightsSearchActivity.setRoundTrip(activity, true );
	}
}
