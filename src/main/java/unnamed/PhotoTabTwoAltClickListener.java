/*
 * Marks tab two as selected and makes the same getEnjoyPictures request with the intent's uuid
 * extra, with the results going to callBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.cake.PhotoActivity;

public final class PhotoTabTwoAltClickListener implements View.OnClickListener {
	final PhotoActivity activity;

	public PhotoTabTwoAltClickListener(PhotoActivity t) {
		activity = t;
	}

	@Override
	public final void onClick(View v) {

		activity.setBtn(activity.tabTwo, activity.tabTwoIndicator);
		new Api(activity.callBack, activity.mApp).getEnjoyPictures(activity
				.getIntent().getStringExtra("uuid"));
	}
}
