/*
 * Closes the star picker by finishing mActivity, leaving the star choice unchanged because nothing
 * is sent back.
 */
package unnamed;

import android.view.View;

import com.zj360.app.hoteltehui.HotelStarSelectActivity;

public final class StarSelectCloseClickListener
  implements android.view.View.OnClickListener
{

  final HotelStarSelectActivity activity;

  public StarSelectCloseClickListener(HotelStarSelectActivity hotelstarselectactivity)
  {
	  activity = hotelstarselectactivity;
  }

  public final void onClick(View view)
  {
	  activity.mActivity.finish();
  }
}
