/*
 * Click handler for the third tab: highlights tabButton3 and tabButton4 through setBtn, then
 * requests pictures for PhotoActivity's uuid extra with the reply going to photoCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.ktv.PhotoActivity;

public final class PhotoTabThreeClickListener2 implements View.OnClickListener {
	final PhotoActivity activity;

	public PhotoTabThreeClickListener2(PhotoActivity photoActivity) {
		activity = photoActivity;
	}

	@Override
	public final void onClick(View view) {
		activity.setBtn(activity.tabButton3, activity.tabButton4);
		Api api = new Api(activity.photoCallBack,activity.mApp);
		api.getEnjoyPictures(activity.getIntent().getStringExtra("uuid"));
	}
}
