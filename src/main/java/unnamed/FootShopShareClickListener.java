/*
 * Builds a share link for the current shop item and passes it to the activity's share helper, with
 * the item's title, a caption and its picture. Guests get the sign-in panel instead.
 */
package unnamed;

import android.view.View;

import com.zj360.app.foot.FootShopViewActivity;

public final class FootShopShareClickListener implements View.OnClickListener {
    final FootShopViewActivity activity;

    public FootShopShareClickListener(FootShopViewActivity footShopViewActivity) {
        this.activity = footShopViewActivity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.mApp.isLogged()) {
            // Both the share settings and the shop come from network replies, so until both are
            // set a tap does nothing.
            if (this.activity.shareType == null || this.activity.shop == null) {
                return;
            }
            String phone = this.activity.phone;
            // Needs at least three parameter names. With names a, b, c this
            // gives url?a=2&b=<phone>&c=<uuid>.
            String shareUrl = new StringBuilder(String.valueOf(this.activity.shareType.url)).append("?").append(this.activity.shareType.param.get(0)).append("=2&").append(this.activity.shareType.param.get(1)).append("=").append(this.activity.phone).append("&").append(this.activity.shareType.param.get(2)).append("=").append(this.activity.shop.uuid).toString();
            // The title serves as the share title and, after a fixed prefix, as the caption.
            FootShopViewActivity.shareFromActivity(this.activity, this.activity.shop.title, "分享商家商品：" + this.activity.shop.title, this.activity.shop.picture, shareUrl);
            return;
        }
        this.activity.callLayout.setVisibility(View.VISIBLE);
    }
}
