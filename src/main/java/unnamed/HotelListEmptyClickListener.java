/*
 * Click listener bound to a HotelList whose onClick body is empty, so a click changes nothing.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.HotelList;

public final class HotelListEmptyClickListener implements View.OnClickListener {
    public HotelListEmptyClickListener(HotelList hotellist) {
        list = hotellist;
    }

    public final void onClick(View view) {
    }

    final HotelList list;
}
