/*
 * On a tab click, passes the third and fourth tab buttons to setBtn, then requests enjoy pictures
 * for the launching intent's "uuid" extra, with photoCallBack receiving the response.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.film.PhotoActivity;

public final class EnjoyPicturesClickListener implements View.OnClickListener {
	final PhotoActivity activity;

	public EnjoyPicturesClickListener(PhotoActivity paramPhotoActivity) {
		activity = paramPhotoActivity;
	}

	public final void onClick(View paramView) {
		activity.setBtn(activity.thirdTabButton, activity.fourthTabButton);
		new Api(activity.photoCallBack, activity.mApp)
				.getEnjoyPictures(activity.getIntent().getStringExtra("uuid"));
	}
}
