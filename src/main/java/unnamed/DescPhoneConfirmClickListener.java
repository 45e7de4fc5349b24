/*
 * First step of calling the hotel: an empty fixed_phone shows the alert "联系电话为空！" and stops,
 * otherwise a confirmation question with the number is put up for DescCallPhoneClickListener to
 * act on.
 */
package unnamed;

import android.view.View;

import com.zj360.app.hoteltehui.HotelDescActivity;

public final class DescPhoneConfirmClickListener
  implements android.view.View.OnClickListener
{

  final HotelDescActivity activity;

  public DescPhoneConfirmClickListener(HotelDescActivity hoteldescactivity)
  {
	  activity = hoteldescactivity;
  }

  public final void onClick(View view)
  {
    // length() is called straight on fixed_phone, so the field has to be non-null here.
    if(activity.hotelType.fixed_phone.length() == 0)
    {
    	activity.showAlert("联系电话为空！");
        return;
    } else
    {
    	activity.detailText.setText((new StringBuilder("是否拨打电话: ")).append(activity.hotelType.fixed_phone).append("？").toString());
    	// This shows mapLayout with the number in detailText.
    	activity.mapLayout.setVisibility(View.VISIBLE);
        return;
    }
  }
}
