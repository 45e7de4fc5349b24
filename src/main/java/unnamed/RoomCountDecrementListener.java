/*
 * Click handler that lowers the room count by one, reading the current value from the on-screen
 * text, and recomputes the total as price times rooms times nights.
 */
package unnamed;

import android.view.View;

import com.mslibs.utils.MsStringUtils;
import com.zj360.app.hoteltehui.HotelSubActivity;

//入住数量减少
public final class RoomCountDecrementListener implements View.OnClickListener {
    final HotelSubActivity activity;

    public RoomCountDecrementListener(HotelSubActivity a) {
        this.activity = a;
    }
	
	@Override
	public final void onClick(View v) {
		String checkRoom = activity.checkInText.getText().toString();
		activity.roomCount = Integer.parseInt(checkRoom);
		// 1 is the floor, so at 1 only a message is shown. E.g. 3 rooms at price 200 for 2 nights
		// drops to 2, and the total becomes "800.0".
		if(activity.roomCount == 1) {
			activity.showMessage("至少选择1间客房");
		} else {
			activity.roomCount--;
			activity.checkInText.setText(activity.roomCount + "");
			Double price = MsStringUtils.str2double(activity.product.price);
			activity.note = (price * activity.roomCount * activity.nights)+"";
			activity.totalText.setText(activity.note);
		}
	}
}
