/*
 * Broadcast receiver for FlightsSearchActivity that branches on the intent action. The go-date
 * action fills the date text and stores the go date and weekday. The four city actions set the
 * departure or arrival city text plus a code. The plain city actions store the depart and arrive
 * codes, while the in-city ones store the back-from and back-to codes yet write the same two text
 * views.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.flights.FlightsSearchActivity;

/**
 * 选择城市广播接收类
 */
public final class SearchCityReceiver extends BroadcastReceiver
{
	final FlightsSearchActivity activity;
	
	public SearchCityReceiver(FlightsSearchActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) 
	{
		if(intent.getAction().equals("to.setgotime"))
		{
			// The date is shown as year-month-day with the weekday appended after a space.
			FlightsSearchActivity.getDateText(activity).setText(intent.getStringExtra("year")+"-"+intent.getStringExtra("month")+"-"+intent.getStringExtra("day")+" "+intent.getStringExtra("dayweek"));
			// The stored go date leaves out the weekday, which is kept separately by the next
			// line.
			FlightsSearchActivity.setGoDate(activity, intent.getStringExtra("year")+"-"+intent.getStringExtra("month")+"-"+intent.getStringExtra("day") );
			FlightsSearchActivity.setGoDay(activity, intent.getStringExtra("dayweek") );
		}
		else if(intent.getAction().equals("to.setbacktime"))
		{
			
		}
		else if (intent.getAction().equals("view.select.city.go"))
		{
			FlightsSearchActivity.getDepartCityText(activity).setText(intent.getStringExtra("name"));
			FlightsSearchActivity.setDepartCode(activity, intent.getStringExtra("code"));
		}
		else if (intent.getAction().equals("view.select.city.back"))
		{
			FlightsSearchActivity.getArriveCityText(activity).setText(intent.getStringExtra("name"));
			FlightsSearchActivity.setArriveCode(activity, intent.getStringExtra("code"));
		}
		else if (intent.getAction().equals("view.select.incity.go"))
		{
			// In-city selections overwrite the same visible city text as the plain ones, but their
			// code goes to the back-from field, leaving the depart code unchanged.
			FlightsSearchActivity.getDepartCityText(activity).setText(intent.getStringExtra("name"));
			FlightsSearchActivity.setBackFromCode(activity, intent.getStringExtra("code"));
		}
		else if (intent.getAction().equals("view.select.incity.back"))
		{
			FlightsSearchActivity.getArriveCityText(activity).setText(intent.getStringExtra("name"));
			// Likewise the arrive code is left alone here; only the back-to code changes.
			FlightsSearchActivity.setBackToCode(activity, intent.getStringExtra("code"));
		}
	}
}
