/*
 * Closes the add-passenger panel by setting its layout to GONE, so it no longer takes space until
 * something shows it again.
 */
package unnamed;

import android.view.View;

import com.zj360.app.flights.FlightsGoWriteActivity;

public final class FlightsGoWriteHideDialogClickListener
  implements View.OnClickListener
{
  final FlightsGoWriteActivity activity;

  public FlightsGoWriteHideDialogClickListener(FlightsGoWriteActivity paramFlightsGoWriteActivity)
  {
    this.activity = paramFlightsGoWriteActivity;
  }

  public final void onClick(View paramView)
  {
	  FlightsGoWriteActivity.getAddPassengerLayout(this.activity).setVisibility(View.GONE);
  }
}
