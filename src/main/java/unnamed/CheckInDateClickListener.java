/*
 * Opens CalendarActivity to pick the check-in date, tagging the request with the type extra
 * "join".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.calendar.CalendarActivity;
import com.zj360.app.hotel.HotelsSearchActivity;

public final class CheckInDateClickListener
  implements View.OnClickListener
{

  final HotelsSearchActivity activity;

  public CheckInDateClickListener(HotelsSearchActivity hotelssearchactivity)
  {
    activity = hotelssearchactivity;
  }

  public final void onClick(View view)
  {
    Intent intent = new Intent();
    // The intent is built on mActivity, so the calendar starts from that activity's context.
    intent.setClass(activity.mActivity, CalendarActivity.class);
    intent.putExtra("type", "join");
    activity.mActivity.startActivity(intent);
  }
}
