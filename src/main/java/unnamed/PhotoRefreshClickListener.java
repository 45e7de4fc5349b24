/*
 * Repeats the picture request: calls setBtn with the pictures and certification tab buttons, then
 * asks getEnjoyPictures for the intent's "uuid" extra.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.film.PhotoActivity;

public final class PhotoRefreshClickListener implements View.OnClickListener {
    final PhotoActivity activity;

    public PhotoRefreshClickListener(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.setBtn(activity.picturesTabButton, activity.certificationTabButton);
        // The response goes to activity.photoCallBack; a missing "uuid" extra is passed along as
        // null.
        new Api(activity.photoCallBack, activity.mApp).getEnjoyPictures(activity.getIntent().getStringExtra("uuid"));
    }
}
