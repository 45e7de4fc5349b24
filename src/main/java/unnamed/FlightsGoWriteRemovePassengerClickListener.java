/*
 * Removes a passenger from the flight booking form and refreshes the certification display,
 * passenger count and the totals that depend on it.
 */
package unnamed;

import android.view.View;

import com.zj360.app.flights.FlightsGoWriteActivity;
import com.zj360.app.util.Validate;

public final class FlightsGoWriteRemovePassengerClickListener
  implements View.OnClickListener
{
  final FlightsGoWriteActivity activity;

  public FlightsGoWriteRemovePassengerClickListener(FlightsGoWriteActivity paramFlightsGoWriteActivity)
  {
    this.activity = paramFlightsGoWriteActivity;
  }

  public final void onClick(View paramView)
  {
	  FlightsGoWriteActivity.getPersons(this.activity).remove(FlightsGoWriteActivity.getSeatCount(this.activity));
    this.activity.setCertification(FlightsGoWriteActivity.getPersons(this.activity));
    // personIndex is reset to the list size after removal, so the price shown here and the later
    // submit checks use the new count.
    FlightsGoWriteActivity.setPersonIndex(this.activity,   FlightsGoWriteActivity.getPersons(this.activity).size());
    // extra 30 per passenger when the option is set
    int i;
    if (FlightsGoWriteActivity.isFirst(this.activity))
      i = 30;
    else
      i = 0;
    
    // Example: price 500 with two passengers left and the option set gives 500*2 + 30*2 = 1060,
    // before the string passes through subZeroAndDot and formateRate.
    FlightsGoWriteActivity.getCabinText(this.activity).setText(Validate.formateRate(Validate.subZeroAndDot(new StringBuilder(String.valueOf(this.activity.price * FlightsGoWriteActivity.getPersonIndex(this.activity) + i * FlightsGoWriteActivity.getPersonIndex(this.activity))).toString())));
    FlightsGoWriteActivity.getTypeText(this.activity).setText("全程￥30/人x" + FlightsGoWriteActivity.getPersonIndex(this.activity));
    // The per-person line repeats the count, and the add-passenger panel is hidden once the list
    // has changed.
    FlightsGoWriteActivity.getAddPassengerLayout(this.activity).setVisibility(View.GONE);
  }
}
