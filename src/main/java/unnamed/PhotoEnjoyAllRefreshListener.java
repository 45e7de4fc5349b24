/*
 * Refresh click on the photo screen: setBtn is given firstTab and secondTab again. The picture
 * request for the uuid from the launching intent is then sent, and its reply goes to
 * photoCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.flower.PhotoActivity;

public final class PhotoEnjoyAllRefreshListener implements View.OnClickListener {
    final PhotoActivity activity;

    public PhotoEnjoyAllRefreshListener(PhotoActivity photoActivity) {
        this.activity = photoActivity;
    }

    @Override
    public final void onClick(View v) {
        PhotoActivity photoActivity = this.activity;
        PhotoActivity photoActivity2 = this.activity;
        photoActivity.setBtn(photoActivity2.firstTab, photoActivity2.secondTab);
        new Api(this.activity.photoCallBack, this.activity.mApp).getEnjoyPictures(this.activity.getIntent().getStringExtra("uuid"));
    }
}
