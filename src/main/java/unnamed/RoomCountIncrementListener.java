/*
 * Click handler that raises the room count by one, up to 5, reading it from the on-screen text and
 * recomputing the total.
 */
package unnamed;

import android.view.View;

import com.mslibs.utils.MsStringUtils;
import com.zj360.app.hoteltehui.HotelSubActivity;

//入住数量增加
public final class RoomCountIncrementListener implements View.OnClickListener {
    final HotelSubActivity activity;

    public RoomCountIncrementListener(HotelSubActivity a) {
        this.activity = a;
    }
	
	@Override
	public final void onClick(View v) {
		String checkRoom = activity.checkInText.getText().toString();
		activity.roomCount = Integer.parseInt(checkRoom);
		if(activity.roomCount == 5) {
			activity.showMessage("至多选择5间客房");
		} else {
			activity.roomCount++;
			activity.checkInText.setText(activity.roomCount + "");
			Double price = MsStringUtils.str2double(activity.product.price);
			// A double times ints gives a double string, e.g. price 150 with 2 rooms and 3 nights
			// gives "900.0".
			activity.note = (price * activity.roomCount * activity.nights)+"";
			activity.totalText.setText(activity.note);
		}
	}
}
