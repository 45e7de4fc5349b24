/*
 * Closes the price picker by finishing mActivity, so no "tehui_price" broadcast is sent and
 * earlier choices stand.
 */
package unnamed;

import android.view.View;

import com.zj360.app.hoteltehui.HotelPriceSelectActivity;

public final class PriceSelectCloseClickListener
  implements android.view.View.OnClickListener
{

  final HotelPriceSelectActivity activity;

  public PriceSelectCloseClickListener(HotelPriceSelectActivity hotelpriceselectactivity)
  {
	  activity = hotelpriceselectactivity;
  }

  public final void onClick(View view)
  {
	  activity.mActivity.finish();
  }
}
