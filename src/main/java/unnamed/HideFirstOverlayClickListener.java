/*
 * Click listener that hides the room-select layout by setting it to GONE. It has the same effect
 * as HideSecondOverlayClickListener, so either view closes the panel.
 */
package unnamed;

import android.view.View;

import com.zj360.app.hotel.HotelResevationWriteActivity;

public final class HideFirstOverlayClickListener implements View.OnClickListener {
	final HotelResevationWriteActivity activity;
	public HideFirstOverlayClickListener(HotelResevationWriteActivity aHotelResevationWriteActivity) {
	    this.activity = aHotelResevationWriteActivity;
	}
	  @Override
	  public final void onClick(View v) {
	      HotelResevationWriteActivity.getRoomSelectLayout(activity).setVisibility(View.GONE);
	    
	  }
	
}
