/*
 * Opens the image dialog on the reply screen and passes the upload callback, so a chosen image is
 * sent to the server. Clicks do nothing once the list already holds three images.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.ReplyAcivity;

public final class AddImageClickListener implements View.OnClickListener {
    final ReplyAcivity activity;

    public AddImageClickListener(ReplyAcivity replyAcivity) {
        this.activity = replyAcivity;
    }

    @Override
    public final void onClick(View v) {
        // At most three images can be attached
        if (activity.images.size() < 3) {
            activity.BuildImageDialog(activity.mContext, activity.uploadCallBack);
        }
    }
}
