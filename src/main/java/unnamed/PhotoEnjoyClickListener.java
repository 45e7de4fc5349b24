/*
 * Passes thirdTabButton and fourthTabButton to setBtn, then requests pictures through
 * getEnjoyPictures for the "uuid" string extra of the launching intent, with activity.callBack
 * receiving the reply.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.foot.PhotoActivity;

public final class PhotoEnjoyClickListener implements View.OnClickListener {
    final PhotoActivity activity;

    public PhotoEnjoyClickListener(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
	final public void onClick(View view) {
		activity.setBtn(activity.thirdTabButton, activity.fourthTabButton);
        
		Api api = new Api(activity.callBack, activity.mApp);
		api.getEnjoyPictures(activity.getIntent().getStringExtra("uuid"));
	}
}
