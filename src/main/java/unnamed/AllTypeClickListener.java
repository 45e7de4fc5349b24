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
   * nextDayIcon gets the selected drawable and prevDayIcon the plain one, and searchKeyword is set
   * to "1".
   */
  public final void onClick(View view)
  {
	  activity.nextDayIcon.setBackground(activity.getResources().getDrawable(com.zj360.app.R.drawable.discount_select_ico));
	  activity.searchKeyword = "1";
	  activity.prevDayIcon.setBackground(activity.getResources().getDrawable(com.zj360.app.R.drawable.discount_ico));
  }
}
