/*
 * Opens HotelStarSelectActivity from the search form, passing the current starLevel as the "star"
 * extra so the picker knows the present choice.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.hotel.HotelStarSelectActivity;
import com.zj360.app.hotel.HotelsSearchActivity;

public final class StarSelectClickListener
  implements View.OnClickListener
{

  final HotelsSearchActivity activity;

  public StarSelectClickListener(HotelsSearchActivity hotelssearchactivity)
  {
    activity = hotelssearchactivity;
  }

  public final void onClick(View view)
  {
    Intent intent = new Intent();
    intent.setClass(activity.mActivity, HotelStarSelectActivity.class);
    intent.putExtra("star", activity.starLevel);
    activity.mActivity.startActivity(intent);
  }
}
