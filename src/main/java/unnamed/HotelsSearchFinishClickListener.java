/*
 * Click listener for the hotel search screen. Any click finishes the activity's mActivity, closing
 * the screen with no other work.
 */
package unnamed;

import android.view.View;

import com.zj360.app.hotel.HotelsSearchActivity;

public final class HotelsSearchFinishClickListener implements View.OnClickListener {
	final HotelsSearchActivity activity;
	public HotelsSearchFinishClickListener(HotelsSearchActivity aHotelsSearchActivity) {
	    this.activity = aHotelsSearchActivity;
	}
	@Override
	  public final void onClick(View v) {
	    activity.mActivity.finish();
	  }
}
