/*
 * Retries the enjoy pictures load: the same two tab buttons go to setBtn, and Api fetches pictures
 * for the intent's "uuid" extra, reporting to photoCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.film.PhotoActivity;

public final class EnjoyPicturesRetryClickListener implements View.OnClickListener {
	final PhotoActivity activity;

	public EnjoyPicturesRetryClickListener(PhotoActivity paramPhotoActivity) {
		activity = paramPhotoActivity;
	}

	public final void onClick(View paramView) {
		activity.setBtn(activity.thirdTabButton, activity.fourthTabButton);
		new Api(activity.photoCallBack, activity.mApp)
				.getEnjoyPictures(activity.getIntent().getStringExtra("uuid"));
	}
}
