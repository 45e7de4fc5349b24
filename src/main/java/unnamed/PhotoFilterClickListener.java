/*
 * Filter click on the photo screen: setBtn is given thirdTab and fourthTab. Then the same picture
 * request for the launching intent's uuid is sent, and its reply goes to photoCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.flower.PhotoActivity;

public final class PhotoFilterClickListener implements View.OnClickListener {
    final PhotoActivity activity;

    public PhotoFilterClickListener(PhotoActivity photoActivity) {
        this.activity = photoActivity;
    }

    @Override
    public final void onClick(View v) {
        PhotoActivity photoActivity = this.activity;
        PhotoActivity photoActivity2 = this.activity;
        photoActivity.setBtn(photoActivity2.thirdTab, photoActivity2.fourthTab);
        new Api(this.activity.photoCallBack, this.activity.mApp).getEnjoyPictures(this.activity.getIntent().getStringExtra("uuid"));
    }
}
