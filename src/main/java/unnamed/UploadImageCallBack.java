/*
 * First step of adding an image on the reply screen. The bitmap carried as this call's extra is
 * stored on the activity, and the returned data is uploaded with submitCallBack. AddImageCallBack
 * later reads and clears that stored bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

import com.mslibs.api.CallBack;
import com.zj360.app.api.Api;
import com.zj360.app.point.ReplyAcivity;

public final class UploadImageCallBack extends CallBack {
    final ReplyAcivity activity;

    public UploadImageCallBack(ReplyAcivity replyAcivity) {
        this.activity = replyAcivity;
    }

    @Override
    public final void onSuccess(String data) {
        activity.bitmap = (Bitmap) getExtra();
        new Api(activity.submitCallBack, activity.mApp).upload(data);
    }
}
