/*
 * Moves the flight list one day earlier through getSpecifiedDayBefore, unless that day lies a
 * whole day or more before the current time.
 */
package unnamed;

import android.view.View;

import com.zj360.app.flights.FlightsGoListActivity;

import java.util.Date;

public final class FlightsDatePreviousClickListener
  implements View.OnClickListener
{
  final FlightsGoListActivity activity;

  public FlightsDatePreviousClickListener(FlightsGoListActivity paramFlightsGoListActivity)
  {
    this.activity = paramFlightsGoListActivity;
  }

  public final void onClick(View paramView)
  {
    Date localDate1 = new Date();
    // whole days between the previous day and now
    long day = (FlightsGoListActivity.getdate(this.activity.getSpecifiedDayBefore2(FlightsGoListActivity.getFromTime(this.activity))).getTime() - localDate1.getTime()) / 86400000L;
    // Integer division truncates toward zero, so a day 5 hours in the past gives 0 and is allowed,
    // while one 30 hours back gives -1 and shows the message.
    if (day < 0L)
    {
      this.activity.showMessage("抱歉，不可以选择过期日期！");
      return;
    }
    this.activity.getSpecifiedDayBefore(FlightsGoListActivity.getFromTime(this.activity));
  }
}
