/*
 * Click handler for FlightsSelectCityActivity that ends the screen by calling finish on the
 * activity's mActivity; the click changes nothing else.
 */
package unnamed;

import android.view.View;

import com.zj360.app.flights.FlightsSelectCityActivity;

public final class CloseClickListener
  implements View.OnClickListener
{
  final FlightsSelectCityActivity activity;

  public CloseClickListener(FlightsSelectCityActivity paramFlightsSelectCityActivity)
  {
    this.activity = paramFlightsSelectCityActivity;
  }

  @Override
  public final void onClick(View view)
  {
    this.activity.mActivity.finish();
  }
}
