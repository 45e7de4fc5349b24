/*
 * Click handler that does the same work as PhotoLoadAltClickListener. It calls setBtn with the
 * first tab first, then requests the pictures for the intent's "uuid" extra.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.foot.PhotoActivity;

public final class PhotoLoadClickListener2 implements
		android.view.View.OnClickListener {

	final PhotoActivity activity;

	public PhotoLoadClickListener2(PhotoActivity activity) {
		this.activity = activity;
	}


	public void onClick(View v) {
		// A missing "uuid" extra makes getStringExtra return null, which goes to getEnjoyPictures
		// unchanged.
		activity.setBtn(activity.firstTabButton, activity.secondTabButton);
		new Api(activity.callBack,
				this.activity.mApp)
				.getEnjoyPictures(this.activity.getIntent()
						.getStringExtra("uuid"));				
	}

}
