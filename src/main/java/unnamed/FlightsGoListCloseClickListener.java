/*
 * Closes the flight list by finishing the activity's mActivity; nothing is saved or sent, so the
 * user returns to the previous screen.
 */
package unnamed;

import android.view.View;

import com.zj360.app.flights.FlightsGoListActivity;

public final class FlightsGoListCloseClickListener
  implements View.OnClickListener
{
  final FlightsGoListActivity activity;

  public FlightsGoListCloseClickListener(FlightsGoListActivity paramFlightsGoListActivity)
  {
    this.activity = paramFlightsGoListActivity;
  }

  public final void onClick(View paramView)
  {
    this.activity.mActivity.finish();
  }
}
