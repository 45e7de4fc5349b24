/*
 * Click listener bound to a HotelCityList whose onClick body is empty, so a click changes nothing.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.HotelCityList;

public final class HotelCityEmptyClickListener implements View.OnClickListener {
    public HotelCityEmptyClickListener(HotelCityList hotelcitylist) {
        list = hotelcitylist;
    }

    public final void onClick(View view) {
    }

    final HotelCityList list;
}
