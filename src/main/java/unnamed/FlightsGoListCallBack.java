/*
 * Handles the flight search response. It parses the response with Gson into a Visor, stores it on
 * the activity, then builds a FlightsList from the activity's list view, route codes, addresses,
 * date text and back type.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.flights.FlightsGoListActivity;
import com.zj360.app.list.FlightsList;
import com.zj360.app.type.Visor;

public final class FlightsGoListCallBack extends CallBack
{
  final FlightsGoListActivity activity;

  public FlightsGoListCallBack(FlightsGoListActivity paramFlightsGoListActivity)
  {
    this.activity = paramFlightsGoListActivity;
  }

  public final void onSuccess(String paramString)
  {
    Gson localGson = new Gson();
    try
    {
      // The visor is assigned first because the same object is passed into FlightsList. A parse or
      // build exception is only printed, and setFlightsList is then not called.
      this.activity.visor = localGson.fromJson(paramString, Visor.class);
      FlightsGoListActivity.setFlightsList(this.activity,  new FlightsList(FlightsGoListActivity.getListView(this.activity), this.activity.mActivity, FlightsGoListActivity.getFromCode(this.activity), FlightsGoListActivity.getToCode(this.activity), FlightsGoListActivity.getFromTime(this.activity), FlightsGoListActivity.getDateText(this.activity).getText().toString(), FlightsGoListActivity.getFromAddr(this.activity), FlightsGoListActivity.getToAddr(this.activity), FlightsGoListActivity.getBackType(this.activity), this.activity.visor));
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }
}
