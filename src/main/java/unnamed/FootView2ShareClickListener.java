/*
 * Builds a share link for the shop and hands it to the activity's share helper, with the shop
 * name, a caption and the cover image. Guests see the placeholder sign-in panel instead.
 */
package unnamed;

import android.view.View;

import com.zj360.app.foot.FootView2Activity;

public final class FootView2ShareClickListener implements View.OnClickListener {
    final FootView2Activity activity;

    public FootView2ShareClickListener(FootView2Activity footView2Activity) {
        this.activity = footView2Activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.mApp.isLogged()) {
            // The share settings and the shop each come from their own reply. A tap does nothing
            // until both are set.
            if (this.activity.shareType == null || this.activity.shop == null) {
                return;
            }
            String phone = this.activity.phone;
            // Needs at least three names from FootView2ShareCallBack. This gives
            // url?a=1&b=<phone>&c=<uuid>, where 1 matches this screen's collect type.
            String shareUrl = new StringBuilder(String.valueOf(this.activity.shareType.url)).append("?").append(this.activity.shareType.param.get(0)).append("=1&").append(this.activity.shareType.param.get(1)).append("=").append(this.activity.phone).append("&").append(this.activity.shareType.param.get(2)).append("=").append(this.activity.shop.uuid).toString();
            // The name is used both as the share title and, after a fixed prefix, as the caption.
            FootView2Activity.shareFromActivity(this.activity, this.activity.shop.name, "分享商家：" + this.activity.shop.name, this.activity.shop.cover_image, shareUrl);
            return;
        }
        this.activity.placeholderLayout.setVisibility(View.VISIBLE);
    }
}
