/*
 * Click handler that toggles the hotel favourite. For a logged-in user it flips the button's
 * selected state and sends either a cancel or a collect request with the hotel uuid, each with its
 * own callback; a guest only sees the login prompt.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.hoteltehui.HotelViewActivity;

public final class CollectClickListener2 implements View.OnClickListener {
    final HotelViewActivity activity;
    public CollectClickListener2(HotelViewActivity a) {
        this.activity = a;
    }
	
	@Override
	public final void onClick(View v) {
		if(activity.mApp.isLogged()){
			if(activity.collectButton.isSelected()) {
				activity.collectButton.setSelected(false);
				Api api = new Api(activity.cancelCollectCallback, activity.mApp);
				api.cancelCollect(activity.hotel.uuid, 1);
			} else {
				activity.collectButton.setSelected(true);
				Api api = new Api(activity.collectSuccessCallback, activity.mApp);
				api.collectAction(activity.hotel.uuid, 1);
			}
			// Disabled right after sending, so repeat taps cannot fire a second request from this
			// handler.
			activity.collectButton.setEnabled(false);           
        } else {
        	activity.loginPrompt.setVisibility(View.VISIBLE);
        }		
	}
}
