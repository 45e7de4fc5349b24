/*
 * Exchanges both the displayed city names and the stored depart and arrive codes, so each name
 * stays paired with its code.
 */
package unnamed;

import android.view.View;

import com.zj360.app.flights.FlightsSearchActivity;

/**
 * 交换出发地和目的地
 * <br>
 */
public final class SwapCityClickListener implements View.OnClickListener 
{
	final FlightsSearchActivity activity;
	
	public SwapCityClickListener( FlightsSearchActivity activity )
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v)
	{
		// The departure name is saved first because the next line overwrites it.
		String str = FlightsSearchActivity.getDepartCityText(activity).getText().toString();
		FlightsSearchActivity.getDepartCityText(activity).setText(FlightsSearchActivity.getArriveCityText(activity).getText().toString());
		FlightsSearchActivity.getArriveCityText(activity).setText(str);
		
		// Codes are swapped the same way through a temporary, so clicking twice restores the
		// original state.
		String string = FlightsSearchActivity.getDepartCode(activity);
		FlightsSearchActivity.setDepartCode(activity, FlightsSearchActivity.getArriveCode(activity));
		FlightsSearchActivity.setArriveCode(activity, string);
	}
}
