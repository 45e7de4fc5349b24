/*
 * Tab click on the photo screen: setBtn is given firstTab and secondTab. Then a picture request
 * for the uuid taken from the launching intent is sent, and its reply goes to the activity's
 * photoCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.flower.PhotoActivity;

public final class PhotoEnjoyAllClickListener implements View.OnClickListener {
    final PhotoActivity activity;

    public PhotoEnjoyAllClickListener(PhotoActivity photoActivity) {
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
