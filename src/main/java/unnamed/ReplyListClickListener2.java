/*
 * Click handler that opens the review list screen, giving it the current hotel's uuid under the
 * "uuid" extra, the same key the photo list uses.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.hoteltehui.HotelViewActivity;
import com.zj360.app.hoteltehui.ReplyListAcivity;

//评论列表
public final class ReplyListClickListener2 implements View.OnClickListener {
    final HotelViewActivity activity;
    public ReplyListClickListener2(HotelViewActivity a) {
        this.activity = a;
    }
	
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, ReplyListAcivity.class);
		intent.putExtra("uuid", activity.hotel.uuid);
		activity.mActivity.startActivity(intent);
	}
}
