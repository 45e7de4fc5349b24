package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.fun.ReplyListAcivity;
import com.zj360.app.scenery.SceneryView2Activity;

/**
 * Opens the reply list for this shop.
 */
public final class View2ReplyListClickListener implements View.OnClickListener {
	final SceneryView2Activity activity;

	public View2ReplyListClickListener(SceneryView2Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		// Keyed by uuid, so beautyView must already be loaded by the detail reply.
		Intent intent = new Intent(activity.mContext, ReplyListAcivity.class);
		intent.putExtra("uuid", activity.beautyView.uuid);
		activity.startActivity(intent);
	}
}
