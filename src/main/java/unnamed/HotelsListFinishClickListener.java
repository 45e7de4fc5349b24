/*
 * Click listener for the hotel list screen. Any click finishes the activity's mActivity, closing
 * the screen with no other work.
 */
package unnamed;

import android.view.View;

import com.zj360.app.hotel.HotelsListActivity;

public final class HotelsListFinishClickListener implements View.OnClickListener {
	final HotelsListActivity activity;
	public HotelsListFinishClickListener(HotelsListActivity aHotelsListActivity) {
	    this.activity = aHotelsListActivity;
	}
	
	  @Override
	  public final void onClick(View v) {
	    activity.mActivity.finish();
	  }

}
