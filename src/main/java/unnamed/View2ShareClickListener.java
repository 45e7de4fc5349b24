/*
 * Builds a share link for the venue in BeautyView2Activity and passes it to startShare with the
 * venue name and cover image. Without login, it shows the login prompt instead.
 */
package unnamed;

import android.view.View;

import com.zj360.app.beauty.BeautyView2Activity;

public final class View2ShareClickListener implements View.OnClickListener {
    final BeautyView2Activity activity;

    public View2ShareClickListener(BeautyView2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.mApp.isLogged()) {
            // Nothing happens until both the share settings and the venue have loaded.
            if (activity.shareType == null || activity.beautyView == null) {
                return;
            }
            String key = activity.shareType.param.get(0);
            String user = activity.shareType.param.get(1);
            String trueId = activity.shareType.param.get(2);
            // param needs at least three names. With url U, names k, u and i, phone P and uuid X,
            // the link is U?k=1&u=P&i=X.
            String url = activity.shareType.url + "?" + key + "=1&" + user + "=" + activity.localPhone + "&" + trueId + "=" + activity.beautyView.uuid;
            BeautyView2Activity.startShare(activity, activity.beautyView.name, "分享商家：" + activity.beautyView.name, activity.beautyView.cover_image, url);
        } else {
            activity.noneLayout.setVisibility(View.VISIBLE);
        }
    }
}
