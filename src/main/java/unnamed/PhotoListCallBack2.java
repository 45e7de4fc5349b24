/*
 * Receives the picture list for the photo screen. onSuccess parses the reply as a list of strings,
 * stores it with setPhotoList and passes the stored list to setCertification. The viewer-opening
 * listeners send that same list as their images extra. The loading layout is hidden after both
 * success and failure, and failure also shows the message.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.flower.PhotoActivity;
import com.zj360.app.widget.FLActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class PhotoListCallBack2 extends CallBack {
    final PhotoActivity activity;

    public PhotoListCallBack2(PhotoActivity photoActivity) {
        this.activity = photoActivity;
    }

    @Override
    public final void onSuccess(String str) {
        Gson gson = new Gson();
        Type type = new PhotoListTypeToken3(this).getType();
        try {
            // If the JSON is malformed, both the store and setCertification are skipped, so the
            // earlier photo list stays in place.
            PhotoActivity.setPhotoList(this.activity, (ArrayList) gson.fromJson(str, type));
            this.activity.setCertification(PhotoActivity.getPhotoList(this.activity));
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        ((FLActivity) this.activity.mActivity).dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String str) {
        super.onFailure(str);
        this.activity.showMessage(str);
        ((FLActivity) this.activity.mActivity).dismissLoadingLayout();
    }
}
