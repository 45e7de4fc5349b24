/*
 * Click handler for the second tab: highlights tabButton1 and tabButton2 through setBtn, then
 * requests pictures for PhotoActivity's uuid extra with the reply going to photoCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.ktv.PhotoActivity;

public final class PhotoTabTwoClickListener3 implements View.OnClickListener {
	final PhotoActivity activity;

	public PhotoTabTwoClickListener3(PhotoActivity photoActivity) {
		activity = photoActivity;
	}

	@Override
	public final void onClick(View view) {
		activity.setBtn(activity.tabButton1, activity.tabButton2);
		Api api = new Api(activity.photoCallBack,activity.mApp);
		api.getEnjoyPictures(activity.getIntent().getStringExtra("uuid"));
	}
}
