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
            String phone = this.activity.userPhone;
            // Needs shareInfo loaded with at least three parameter names. With names a, b, c this
            // gives url?a=2&b=<phone>&c=<uuid>.
            String shareUrl = new StringBuilder(String.valueOf(this.activity.shareInfo.url)).append("?").append((String) this.activity.shareInfo.param.get(0)).append("=2&").append((String) this.activity.shareInfo.param.get(1)).append("=").append(this.activity.userPhone).append("&").append((String) this.activity.shareInfo.param.get(2)).append("=").append(this.activity.shop.uuid).toString();
            // The shop title is used as the share title and also inside the description.
            FootShopViewActivity.share(this.activity, this.activity.shop.title, shareUrl, "分享商家商品：" + this.activity.shop.title, this.activity.shop.picture);
            return;
        }
        // Guests get the sign-in panel instead of the share.
        this.activity.loginLayout.setVisibility(0);
    }
}
