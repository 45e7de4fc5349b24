/*
 * Click handler for FlightsSelectSeatActivity that ends the seat screen by calling finish on the
 * activity's mActivity; nothing else is changed.
 */
package unnamed;

import android.view.View;

import com.zj360.app.flights.FlightsSelectSeatActivity;

public final class CloseSeatListener
  implements View.OnClickListener
{
  final FlightsSelectSeatActivity activity;

  public CloseSeatListener(FlightsSelectSeatActivity paramFlightsSelectSeatActivity)
  {
    this.activity = paramFlightsSelectSeatActivity;
  }

  @Override
  public final void onClick(View view)
  {
    this.activity.mActivity.finish();
  }
}
