/*
 * One-way tab handler: it selects the go and back tab buttons, deselects the two in-city buttons,
 * hides the city panel and clears the round-trip flag on FlightsSearchActivity.
 */
package unnamed;

import android.view.View;

import com.zj360.app.flights.FlightsSearchActivity;

public final class OneWayTabClickListener implements View.OnClickListener 
{
	final FlightsSearchActivity activity;
	
	public OneWayTabClickListener(FlightsSearchActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) 
	{
		FlightsSearchActivity.getGoTabButton(activity).setSelected(true);
		FlightsSearchActivity.getBackTabButton(activity).setSelected(true);
		FlightsSearchActivity.getInCityGoButton(activity).setSelected(false);
		FlightsSearchActivity.getInCityBackButton(activity).setSelected(false);
		FlightsSearchActivity.getCityPanel(activity).setVisibility(View.GONE);
		// RoundTripTabClickListener sets the exact opposite of each of these states, so the two
		// listeners together keep the tabs, the panel and the flag in step.
		FlightsSearchActivity.setRoundTrip(activity, false);
	}
}
