/*
 * Scrolls the city list when the SideBar letter changes. The installed FlightsCityList maps the
 * letter to a row with getl, and the list view jumps to that row.
 */
package unnamed;

import com.zj360.app.flights.FlightsSelectCityActivity;
import com.zj360.app.widget.SideBar;

public final class CityLetterListener
  implements SideBar.OnTouchingLetterChangedListener
{
  final FlightsSelectCityActivity activity;

  public CityLetterListener(FlightsSelectCityActivity paramFlightsSelectCityActivity)
  {
    this.activity = paramFlightsSelectCityActivity;
  }

  @Override
  public final void onTouchingLetterChanged(String letter)
  {
    // A result of -1 means the letter has no row, and the list stays where it is.
    int i = FlightsSelectCityActivity.getCityList(this.activity).getl(letter);
    if (i != -1)
      FlightsSelectCityActivity.getCityListView(this.activity).getRefreshableView().setSelection(i);
  }
}
