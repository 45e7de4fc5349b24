/*
 * Moves the city list to the row for a letter that the side bar reports as touched. It asks the
 * activity's city list for that letter's position.
 */
package unnamed;

import com.zj360.app.hotel.HotelSelectCityActivity;
import com.zj360.app.widget.SideBar;

public final class CityLetterChangedListener implements
SideBar.OnTouchingLetterChangedListener {
final HotelSelectCityActivity activity;
public CityLetterChangedListener(HotelSelectCityActivity aHotelSelectCityActivity) {
    this.activity = aHotelSelectCityActivity;
}
  @Override
  public final void onTouchingLetterChanged(String s) {
    int position = HotelSelectCityActivity.getCityList(activity).getl(s);
    // getl's result is used as a row position. A result of -1 is skipped, so the list stays where
    // it is and setSelection never receives -1.
    if (position != -1) {
        HotelSelectCityActivity.getCityListView(activity).getRefreshableView().setSelection(position);
    }

  }
}
