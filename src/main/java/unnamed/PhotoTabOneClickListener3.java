/*
 * Click handler for the first tab: highlights tabButton1 and tabButton2 through setBtn, then
 * requests pictures for the uuid extra PhotoActivity was started with, with the reply going to
 * photoCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.ktv.PhotoActivity;

public final class PhotoTabOneClickListener3 implements View.OnClickListener {
    final PhotoActivity activity;

    public PhotoTabOneClickListener3(PhotoActivity photoActivity) {
        this.activity = photoActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.setBtn(activity.tabButton1, activity.tabButton2);
        Api api = new Api(activity.photoCallBack, activity.mApp);
        api.getEnjoyPictures(activity.getIntent().getStringExtra("uuid"));
    }
}
