/*
 * Moves the flight list one day later by handing the current departure date to
 * getSpecifiedDayAfter; unlike the previous-day button, no date limit is checked here.
 */
package unnamed;

import android.view.View;

import com.zj360.app.flights.FlightsGoListActivity;

public final class FlightsDateNextClickListener
  implements View.OnClickListener
{
  final FlightsGoListActivity activity;

  public FlightsDateNextClickListener(FlightsGoListActivity paramFlightsGoListActivity)
  {
    this.activity = paramFlightsGoListActivity;
  }

  public final void onClick(View paramView)
  {
    this.activity.getSpecifiedDayAfter(FlightsGoListActivity.getFromTime(this.activity));
  }
}
