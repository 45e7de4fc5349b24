/*
 * Click handler that sets the tab buttons through setBtn, with the first tab passed first. It then
 * reloads the pictures for the intent's "uuid" extra, with results going to the activity's
 * callBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.foot.PhotoActivity;

public final class PhotoLoadAltClickListener implements
		View.OnClickListener {
	
	final PhotoActivity activity;

	public PhotoLoadAltClickListener(PhotoActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(View v) {
		activity.setBtn(activity.firstTabButton, activity.secondTabButton);
		// A missing "uuid" extra makes getStringExtra return null, which is passed on unchanged.
		new Api(activity.callBack,
				this.activity.mApp)
				.getEnjoyPictures(this.activity.getIntent()
						.getStringExtra("uuid"));						
	}

}
