/*
 * Click listener holding one HotelResevationWriteActivity. Any click finishes that activity's
 * mActivity, with no checks and nothing passed back.
 */
package unnamed;

import android.view.View;

import com.zj360.app.hotel.HotelResevationWriteActivity;

public final class ActivityFinishClickListener2 implements View.OnClickListener {
	final HotelResevationWriteActivity activity;
	public ActivityFinishClickListener2(HotelResevationWriteActivity aHotelResevationWriteActivity) {
	    this.activity = aHotelResevationWriteActivity;
	  }
	@Override
	  public final void onClick(View v) {
	    activity.mActivity.finish();
	  }

}
