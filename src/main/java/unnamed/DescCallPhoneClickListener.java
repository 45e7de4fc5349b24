/*
 * Hides the call-confirmation panel and starts a phone call to the hotel's fixed_phone through an
 * ACTION_CALL intent with a "tel:" URI.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zj360.app.hoteltehui.HotelDescActivity;

public final class DescCallPhoneClickListener
  implements android.view.View.OnClickListener
{

  final HotelDescActivity activity;

  public DescCallPhoneClickListener(HotelDescActivity hoteldescactivity)
  {
	  activity = hoteldescactivity;
  }

  public final void onClick(View view)
  {
	  activity.mapLayout.setVisibility(View.GONE);
    // Exceptions from startActivity, such as SecurityException without call permission or
    // ActivityNotFoundException, are printed and the detail screen stays open.
    try
    {
      Intent intent = new Intent("android.intent.action.CALL", Uri.parse((new StringBuilder("tel:")).append(activity.hotelType.fixed_phone).toString()));
      activity.startActivity(intent);
    }
    catch(Exception exception)
    {
      exception.printStackTrace();
    }
  }
}
