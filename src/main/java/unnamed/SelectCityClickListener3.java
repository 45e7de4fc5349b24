/*
 * Opens HotelSelectCityActivity from the search form, passing no extras, so the city picker starts
 * with no preselected value.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.hotel.HotelSelectCityActivity;
import com.zj360.app.hotel.HotelsSearchActivity;

public final class SelectCityClickListener3
  implements View.OnClickListener
{

  final HotelsSearchActivity activity;

  public SelectCityClickListener3(HotelsSearchActivity hotelssearchactivity)
  {
    activity = hotelssearchactivity;
  }

  public final void onClick(View view)
  {
    Intent intent = new Intent();
    intent.setClass(activity.mActivity, HotelSelectCityActivity.class);
    activity.mActivity.startActivity(intent);
  }
}
