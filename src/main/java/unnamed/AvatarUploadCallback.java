/*
 * Handles a finished avatar upload: it shows the uploaded bitmap, rounded, in the activity's
 * avatar view, then chains a second request that saves the upload's response as the user's avatar.
 */
package unnamed;

import android.graphics.Bitmap;

import com.mslibs.api.CallBack;
import com.zj360.app.api.Api;
import com.zj360.app.user.UserInfoEditActivity;

public final class AvatarUploadCallback extends CallBack {
    final UserInfoEditActivity activity;

    public AvatarUploadCallback(UserInfoEditActivity userInfoEditActivity) {
        this.activity = userInfoEditActivity;
    }

    @Override // com.mslibs.api.CallBack
    public final void onSuccess(String response) {
        // The bitmap comes from the callback's extra, so whoever starts the upload must attach a
        // Bitmap there; any other type fails this cast.
        Bitmap bitmap = (Bitmap) getExtra();
        float metricsDensity = this.activity.getMetricsDensity();
        // The radius is 30 times the screen density; for example, density 2.0 gives 60.
        this.activity.avatarImage.setxRadius(30.0f * metricsDensity);
        this.activity.avatarImage.setyRadius(metricsDensity * 30.0f);
        this.activity.avatarImage.setImageBitmap(bitmap);
        // The raw upload response is passed to updateAvatar, and saveCallBack handles that second
        // reply.
        new Api(this.activity.saveCallBack, this.activity.mApp).updateAvatar(response);
    }
}
