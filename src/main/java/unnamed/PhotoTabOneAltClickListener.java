/*
 * Marks tab one as selected and requests the pictures for the launching intent's uuid extra, with
 * the results going to the activity's callBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.cake.PhotoActivity;

public final class PhotoTabOneAltClickListener implements View.OnClickListener {
	final PhotoActivity activity;

	public PhotoTabOneAltClickListener(PhotoActivity t) {
		activity = t;
	}

	@Override
	public final void onClick(View v) {
		activity.setBtn(activity.tabOne, activity.tabOneIndicator);

		new Api(activity.callBack, activity.mApp).getEnjoyPictures(activity
				.getIntent().getStringExtra("uuid"));
	}
}
