/*
 * Dismisses the call-confirmation panel shown by DescPhoneConfirmClickListener without placing a
 * call, leaving detailText as it was.
 */
package unnamed;

import android.view.View;

import com.zj360.app.hoteltehui.HotelDescActivity;

public final class DescHideDialogClickListener
  implements android.view.View.OnClickListener
{

  final HotelDescActivity activity;

  public DescHideDialogClickListener(HotelDescActivity hoteldescactivity)
  {
	  activity = hoteldescactivity;
  }

  public final void onClick(View view)
  {
	  // mapLayout is hidden and takes no space.
	  activity.mapLayout.setVisibility(View.GONE);
  }
}
