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
   * Opens the same calendar as check-in, with the type extra "back" instead of "join" and the
   * check-in date, which the calendar checks the check-out date against.
   */
  public final void onClick(View view)
  {
    Intent intent = new Intent();
    intent.setClass(activity.mActivity, CalendarActivity.class);
    intent.putExtra("type", "back");
    intent.putExtra("join", activity.checkInText);
    activity.mActivity.startActivity(intent);
  }
}
