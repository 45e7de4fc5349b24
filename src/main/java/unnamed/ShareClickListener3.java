/*
 * Click handler that shares the hotel. A logged-in user builds a link from the fetched share
 * settings and hands it, with a title and the cover image, to shareHotel; a guest sees the login
 * prompt.
 */
package unnamed;

import android.view.View;

import com.zj360.app.hoteltehui.HotelViewActivity;

public final class ShareClickListener3 implements View.OnClickListener {
    final HotelViewActivity activity;
    public ShareClickListener3(HotelViewActivity a) {
        this.activity = a;
    }
	
	@Override
	public final void onClick(View v) {
		if(activity.mApp.isLogged()) {
			// Returns quietly until the share settings have loaded and the hotel is set.
			if(activity.shareInfo == null || activity.hotel == null) {
				return;
			}
			String mobile = activity.localPhone;
		    String shareUrl = activity.shareInfo.url + "?" + activity.shareInfo.param.get(0) + "=1&"
			+ activity.shareInfo.param.get(1) + "=" + mobile +"&" +
			activity.shareInfo.param.get(2) + "=" + activity.hotel.uuid;
		    String shareTitle = "分享商家：" + activity.hotel.name;		   
		    HotelViewActivity.shareHotel(activity, activity.hotel.name, shareUrl, shareTitle, activity.hotel.cover_image);
		} else {
			activity.loginPrompt.setVisibility(View.VISIBLE);
		}			
	}
}
