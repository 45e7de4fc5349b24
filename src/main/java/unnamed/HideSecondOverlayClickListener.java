/*
 * Any click sets the activity's room-select layout to GONE. This is the same effect as
 * HideFirstOverlayClickListener, and no other state changes.
 */
package unnamed;

import android.view.View;

import com.zj360.app.hotel.HotelResevationWriteActivity;

public final class HideSecondOverlayClickListener implements View.OnClickListener {
	final HotelResevationWriteActivity activity;
	public HideSecondOverlayClickListener(HotelResevationWriteActivity aHotelResevationWriteActivity) {
	    this.activity = aHotelResevationWriteActivity;
	  }
	  @Override
	  public final void onClick(View v) {
	    HotelResevationWriteActivity.getRoomSelectLayout(activity).setVisibility(View.GONE);
	  }
}
