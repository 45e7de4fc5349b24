/*
 * Click handler for a hotel row. In list type 2 it first compares the stored "hotel_start2" and
 * "hotel_end2" dates and shows an error message instead of continuing when the end is not later.
 * Otherwise it opens HotelReservationActivity with the hotel's id, object and X and Y values.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.hotel.HotelReservationActivity;
import com.zj360.app.list.HotelList;
import com.zj360.app.type.Hodels;

public final class HotelItemClickListener implements View.OnClickListener {
    public HotelItemClickListener(HotelList hotellist, Hodels hodels1) {
        list = hotellist;
        hodels = hodels1;
    }

    public final void onClick(View view) {
        if (HotelList.getListTypeCopy(list) == 2) {
            String s = list.prefs.getString("hotel_start2", "-1");
            String s2 = list.prefs.getString("hotel_end2", "-1");
            // Equal dates are refused too, because the test is less-than-or-equal on the
            // millisecond times.
            if (HotelList.getdate(s2).getTime() <= HotelList.getdate(s).getTime()) {
                list.showMessage("时间选择不正确，离店时间需大于入住时间！");
                return;
            }
        }
        Intent intent = new Intent();
        intent.setClass(list.mActivity, HotelReservationActivity.class);
        intent.putExtra("id", hodels.ID);
        intent.putExtra("hotel", hodels);
        if (HotelList.getListTypeCopy(list) == 2)
            intent.putExtra("type", 2);
        intent.putExtra("x", hodels.X);
        intent.putExtra("y", hodels.Y);
        list.mActivity.startActivity(intent);
    }

    final HotelList list;
    private final Hodels hodels;
}
