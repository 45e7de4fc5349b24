/*
 * Starts a flight search from FlightsSearchActivity. The chosen departure and arrival are saved as
 * app preferences and sent to FlightsGoListActivity as extras with the outbound date and weekday.
 * For a round trip, the return leg is also written to the activity's preferences before the list
 * screen starts.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.flights.FlightsGoListActivity;
import com.zj360.app.flights.FlightsSearchActivity;

public final class SearchSubmitListener2
  implements View.OnClickListener
{
  final FlightsSearchActivity activity;

  public SearchSubmitListener2(FlightsSearchActivity paramFlightsSearchActivity)
  {
    this.activity = paramFlightsSearchActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    // The fly1_ preferences are rewritten on every search, both one-way and round trip, with the
    // current city codes and names.
    this.activity.mApp.setPreference("fly1_code1", FlightsSearchActivity.getDepartCode(this.activity));
    this.activity.mApp.setPreference("fly1_code2", FlightsSearchActivity.getArriveCode(this.activity));
    this.activity.mApp.setPreference("fly1_adr1", FlightsSearchActivity.getDepartCityText(this.activity).getText().toString());
    this.activity.mApp.setPreference("fly1_adr2", FlightsSearchActivity.getArriveCityText(this.activity).getText().toString());
    // The outbound extras repeat the values saved above, read again from the same views and
    // getters.
    Intent localIntent = new Intent();
    localIntent.setClass(this.activity.mActivity, FlightsGoListActivity.class);
    localIntent.putExtra("adr1", FlightsSearchActivity.getDepartCityText(this.activity).getText().toString());
    localIntent.putExtra("adr2", FlightsSearchActivity.getArriveCityText(this.activity).getText().toString());
    localIntent.putExtra("code1", FlightsSearchActivity.getDepartCode(this.activity));
    localIntent.putExtra("code2", FlightsSearchActivity.getArriveCode(this.activity));
    localIntent.putExtra("fromtime", FlightsSearchActivity.getGoDate(this.activity));
    localIntent.putExtra("fromweek", FlightsSearchActivity.getGoDay(this.activity));
    if (FlightsSearchActivity.isRoundTrip(this.activity))
    {
      // The return leg is stored with departure and arrival swapped
      FlightsSearchActivity.getPreferences(this.activity).edit().putString("totime", FlightsSearchActivity.getBackDate(this.activity)).commit();
      // Each value is written through its own edit and commit, so all six are stored before
      // startActivity below runs.
      FlightsSearchActivity.getPreferences(this.activity).edit().putString("toweek", FlightsSearchActivity.getBackDay(this.activity)).commit();
      // Example: departing city A with code a and arriving at B with code b stores adr1 B, adr2 A,
      // code1 b and code2 a.
      FlightsSearchActivity.getPreferences(this.activity).edit().putString("adr1", FlightsSearchActivity.getArriveCityText(this.activity).getText().toString()).commit();
      FlightsSearchActivity.getPreferences(this.activity).edit().putString("adr2", FlightsSearchActivity.getDepartCityText(this.activity).getText().toString()).commit();
      FlightsSearchActivity.getPreferences(this.activity).edit().putString("code1", FlightsSearchActivity.getArriveCode(this.activity)).commit();
      FlightsSearchActivity.getPreferences(this.activity).edit().putString("code2", FlightsSearchActivity.getDepartCode(this.activity)).commit();
      // back is added only for a round trip; a one-way search sends no back extra.
      localIntent.putExtra("back", 1);
    }
    this.activity.mActivity.startActivity(localIntent);
  }
}
