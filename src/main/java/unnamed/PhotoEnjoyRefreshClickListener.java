/*
 * Passes thirdTabButton and fourthTabButton to setBtn and asks the Api again for the enjoy
 * pictures of the "uuid" launch extra, replying to activity.callBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.foot.PhotoActivity;

public final class PhotoEnjoyRefreshClickListener implements View.OnClickListener {
    final PhotoActivity activity;

    public PhotoEnjoyRefreshClickListener(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
	final public void onClick(View view) {
		activity.setBtn(activity.thirdTabButton, activity.fourthTabButton);
		Api api = new Api(activity.callBack, activity.mApp);
		api.getEnjoyPictures(activity.getIntent().getStringExtra("uuid"));
	}
}
