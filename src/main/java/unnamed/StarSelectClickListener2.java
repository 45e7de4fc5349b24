/*
 * Opens HotelStarSelectActivity with the current starId as extra "id". starId and the star label
 * are updated only by HotelSearchUpdateReceiver's tehui_star branch.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.hoteltehui.HotelStarSelectActivity;
import com.zj360.app.hoteltehui.HotelsSearchActivity;

public final class StarSelectClickListener2 implements View.OnClickListener {
	final HotelsSearchActivity activity;
	
	public StarSelectClickListener2(HotelsSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity.mActivity,HotelStarSelectActivity.class); 
		intent.putExtra("id", activity.starId);
		activity.mActivity.startActivity(intent);
	}
}
