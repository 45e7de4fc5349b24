/*
 * Share handler for the points goods page. Logged-out users get the login hint. Otherwise it
 * builds a share link from the share settings, the local phone and the goods uuid, and passes it
 * to shareGood.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PointInfoActivity;

public final class PointInfoShareListener implements View.OnClickListener {
    final PointInfoActivity activity;

    public PointInfoShareListener(PointInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (!activity.mApp.isLogged()) {
            activity.bottomLayout.setVisibility(View.VISIBLE);
        } else {
            // Both the share reply and the goods detail must have arrived; until then a click does
            // nothing.
            if (activity.shareInfo == null || activity.mallInfo == null) {
                return;
            }
            String shareUrl;

            // Needs at least three param names. For example, params a, b, c
            // give url?a=4&b=<phone>&c=<uuid>.
            shareUrl = activity.shareInfo.url + "?" + activity.shareInfo.param.get(0) + "=4&" + activity.shareInfo.param.get(1) + "=" + activity.localPhone
                    + "&" + activity.shareInfo.param.get(2) + "=" + activity.mallInfo.uuid;

            // The goods name serves as the title and follows 分享商品： in the text. The image is the
            // first entry of the split pictures array.
            PointInfoActivity.shareGood(activity, activity.mallInfo.name, shareUrl, "分享商品：" + activity.mallInfo.name, PointInfoActivity.getSortValues(activity)[0]);
        }
    }
}
