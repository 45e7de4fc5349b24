/*
 * Opens the photo list for the shown place, passing its uuid and a fixed type code of 17.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.flower.FlowerView2Activity;
import com.zj360.app.hoteltehui.PhotoListActivity;

/**
 * 跳转到相册页面
 * 
 */
public final class FlowerView2PhotoClick implements View.OnClickListener {

	final FlowerView2Activity activity;

	public FlowerView2PhotoClick(final FlowerView2Activity mactivity) {
		this.activity = mactivity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity.mContext, PhotoListActivity.class);
		intent.putExtra("uuid", activity.beautyView.uuid);
		intent.putExtra("type", 17);
		activity.startActivity(intent);
	}
}
