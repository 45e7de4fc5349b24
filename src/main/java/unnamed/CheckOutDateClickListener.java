package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.calendar.CalendarActivity;
import com.zj360.app.hotel.HotelsSearchActivity;

public final class CheckOutDateClickListener
  implements View.OnClickListener
{

  final HotelsSearchActivity activity;

  public CheckOutDateClickListener(HotelsSearchActivity hotelssearchactivity)
  {
    activity = hotelssearchactivity;
  }

  /**
   * Opens the same calendar as check-in, told apart only by the type extra "back" instead of
   * "join".
   */
  public final void onClick(View view)
  {
    Intent intent = new Intent();
    intent.setClass(activity.mActivity, CalendarActivity.class);
    intent.putExtra("type", "back");
    activity.mActivity.startActivity(intent);
  }
}
