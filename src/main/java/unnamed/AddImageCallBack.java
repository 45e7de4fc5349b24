/*
 * Handles the server reply for an uploaded image on the reply screen. The JSON is parsed into a
 * MsgType, paired with the bitmap that UploadImageCallBack stored on the activity, added to the
 * activity's image list, and the list is redrawn. A failure dismisses the progress indicator and
 * shows the server message.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.point.ReplyAcivity;
import com.zj360.app.type.MsgType;

public final class AddImageCallBack extends CallBack {
    final ReplyAcivity activity;

    public AddImageCallBack(ReplyAcivity replyAcivity) {
        this.activity = replyAcivity;
    }

    @Override
    public final void onSuccess(String data) {
        Gson mGson = new Gson();
        try {
            MsgType resp = mGson.fromJson(data, MsgType.class);
            resp.bitmap = activity.bitmap;
            activity.images.add(resp);
            // The bitmap is cleared once it has been used, so the next upload does not carry over
            // this preview.
            activity.bitmap = null;
            new StringBuilder(String.valueOf(activity.images.size())).append("-----------").toString();
            activity.setImages(activity.images);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String msg) {
        super.onFailure(msg);
        activity.dismissProgress();
        activity.showMessage(msg);
    }
}
