package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.scenery.PhotoActivity;
import com.zj360.app.scenery.SceneryView2Activity;

/**
 * Opens the photo list for this shop.
 */
public final class View2PhotoListClickListener implements View.OnClickListener {
	final SceneryView2Activity activity;

	public View2PhotoListClickListener(SceneryView2Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		// Passes uuid and type 22. beautyView must already be loaded by the detail reply.
		Intent intent = new Intent(activity.mContext, PhotoActivity.class);
		intent.putExtra("uuid", activity.beautyView.uuid);
		intent.putExtra("type", 22);
		activity.startActivity(intent);
	}
}
