package unnamed;

import android.view.View;

import com.zj360.app.hotel.HotelsSearchActivity;

public final class AllTypeClickListener
  implements View.OnClickListener
{

  final HotelsSearchActivity activity;

  public AllTypeClickListener(HotelsSearchActivity hotelssearchactivity)
  {
    activity = hotelssearchactivity;
  }

  /**
   * yesButtonImage gets the selected drawable and noButtonImage the plain one, and yuFlag is set
   * to "1".
   */
  public final void onClick(View view)
  {
	  activity.yesButtonImage.setBackground(activity.getResources().getDrawable(com.zj360.app.R.drawable.discount_select_ico));
	  activity.yuFlag = "1";
	  activity.noButtonImage.setBackground(activity.getResources().getDrawable(com.zj360.app.R.drawable.discount_ico));
  }
}
