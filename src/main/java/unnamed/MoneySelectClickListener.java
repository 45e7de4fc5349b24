/*
 * Opens HotelMoneySelectActivity for choosing a price range, passing the current priceLevel as the
 * "money" extra so the picker can show it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.hotel.HotelMoneySelectActivity;
import com.zj360.app.hotel.HotelsSearchActivity;

public final class MoneySelectClickListener
  implements View.OnClickListener
{

  final HotelsSearchActivity activity;

  public MoneySelectClickListener(HotelsSearchActivity hotelssearchactivity)
  {
    activity = hotelssearchactivity;
  }

  public final void onClick(View view)
  {
    Intent intent = new Intent();
    intent.setClass(activity.mActivity, HotelMoneySelectActivity.class);
    intent.putExtra("money", activity.priceLevel);
    activity.mActivity.startActivity(intent);
  }
}
