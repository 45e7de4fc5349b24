/*
 * Click handler that opens the photo list screen for this hotel, passing only the hotel uuid under
 * "uuid" rather than the hotel object.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.hoteltehui.HotelViewActivity;
import com.zj360.app.hoteltehui.PhotoListActivity;

//图片浏览
public final class PhotoListClickListener2 implements View.OnClickListener {
    final HotelViewActivity activity;
    public PhotoListClickListener2(HotelViewActivity a) {
        this.activity = a;
    }
	
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, PhotoListActivity.class);
		intent.putExtra("uuid", activity.hotel.uuid);
		activity.mActivity.startActivity(intent);
	}
}
