/*
 * Switches PhotoActivity's tabs via setBtn and requests the pictures for the intent's "uuid"
 * extra; the result arrives in activity.photoCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.film.PhotoActivity;

public final class PhotoLoadClickListener implements View.OnClickListener {
    final PhotoActivity activity;

    public PhotoLoadClickListener(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.setBtn(activity.picturesTabButton, activity.certificationTabButton);
        // A missing extra yields null from getStringExtra, which is passed on unchanged.
        new Api(activity.photoCallBack, activity.mApp).getEnjoyPictures(activity.getIntent().getStringExtra("uuid"));
    }
}
