/*
 * Network callback that fills the activity's selectedRoom from a JSON reply. On both success and
 * failure it shows the scroll view and removes the loading layout.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.hotel.HotelResevationWriteActivity;
import com.zj360.app.type.HotelRoom2;
import com.zj360.app.widget.FLActivity;

public final class HotelRoomCallback extends CallBack {
	final HotelResevationWriteActivity activity;
	public HotelRoomCallback(HotelResevationWriteActivity aHotelResevationWriteActivity) {
	    this.activity = aHotelResevationWriteActivity;
	  }
	@Override
	public final void onSuccess(String jsonString) {
	  Gson gson = new Gson();
	  try {
	    // A syntax error is only printed. selectedRoom then keeps its earlier value while the
	    // content is still revealed below.
	    activity.selectedRoom = gson.fromJson(jsonString, HotelRoom2.class);
	  } catch (JsonSyntaxException e) {
	    e.printStackTrace();
	  }
	  activity.mScrollView.setVisibility(View.VISIBLE);
	  ((FLActivity) activity.mActivity).dismissLoadingLayout();
	}
	@Override
	public final void onFailure(final String strMsg) {
	  // The base class handles the message first. The screen is then revealed the same way as on
	  // success.
	  super.onFailure(strMsg);
	  activity.mScrollView.setVisibility(View.VISIBLE);
	  ((FLActivity) activity.mActivity).dismissLoadingLayout();
	}
}
