/*
 * Click handler that opens the hotel description screen, passing the whole hotel object under the
 * "tehuiHotelType" extra key.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.hoteltehui.HotelDescActivity;
import com.zj360.app.hoteltehui.HotelViewActivity;

//商家简介入口
public final class HotelDescClickListener implements View.OnClickListener {
    final HotelViewActivity activity;
    public HotelDescClickListener(HotelViewActivity a) {
        this.activity = a;
    }
	
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, HotelDescActivity.class);
		intent.putExtra("tehuiHotelType", activity.hotel);
		activity.mActivity.startActivity(intent);
	}
}
