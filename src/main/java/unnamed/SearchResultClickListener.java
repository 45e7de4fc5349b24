/*
 * Click handler that starts TrainSearchActivity with the departure and arrival city names read
 * from the screen's text views, plus the stored codes.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.flights.FlightsSearchActivity;
import com.zj360.app.train.TrainSearchActivity;

public final class SearchResultClickListener implements View.OnClickListener 
{
	final FlightsSearchActivity activity;
	
	public SearchResultClickListener(FlightsSearchActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v)
	{
		Intent intent = new Intent(activity.mActivity, TrainSearchActivity.class);
		// Names come from the views while codes come from separate fields, so the pair matches
		// only if every change updates both, as the city receiver and swap listener do.
		intent.putExtra("go", FlightsSearchActivity.getDepartCityText(activity).getText().toString());
		intent.putExtra("to", FlightsSearchActivity.getArriveCityText(activity).getText().toString());
		intent.putExtra("code1", FlightsSearchActivity.getDepartCode(activity));// 始发
		intent.putExtra("code2", FlightsSearchActivity.getArriveCode(activity));// 到达
		activity.mActivity.startActivity(intent);
	}
}
