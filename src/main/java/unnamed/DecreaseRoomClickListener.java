/*
 * Lowers the room count by one, reading the current count from a text view. The count never goes
 * below 1.
 */
package unnamed;

import android.view.View;

import com.zj360.app.hotel.HotelResevationWriteActivity;

public final class DecreaseRoomClickListener implements View.OnClickListener {
final HotelResevationWriteActivity activity;
public DecreaseRoomClickListener(HotelResevationWriteActivity aHotelResevationWriteActivity) {
    this.activity = aHotelResevationWriteActivity;
}

  @Override
  public final void onClick(View v) {
   
    String strQuantity = HotelResevationWriteActivity.getRoomPriceText(activity).getText().toString();
    // The count is parsed again from the shown text on every click, so that text must hold a plain
    // integer or parseInt throws.
    activity.quantity = Integer.parseInt(strQuantity);
    if (activity.quantity == 1) {
      
      activity.showMessage("至少选择1间客房");
    } else {
      
      activity.quantity--;
      
      HotelResevationWriteActivity.getRoomPriceText(activity).setText(activity.quantity+"");
    
      // After a decrement, for example from 3 to 2, the new count is shown and passed to setmonet.
      activity.setmonet(activity.quantity);
    }
  }
}
