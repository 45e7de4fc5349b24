/*
 * Shares the current shop from the shop view. For a signed-in user it builds a link from shareInfo
 * and passes it, with the shop's name and cover, to ShopViewActivity.share2. A signed-out user
 * gets the cartLayout panel.
 */
package unnamed;

import android.view.View;

import com.zj360.app.shop.ShopViewActivity;

public final class ShareClickListener5 implements View.OnClickListener {
    final ShopViewActivity activity;

    public ShareClickListener5(ShopViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if(this.activity.mApp.isLogged()) {
            if(this.activity.shareInfo == null) {
                // The tap does nothing until shareInfo has been set.
                return;
            }
            // The three query keys come from shareInfo.param, so that list needs at least three
            // entries. For example, url "u" with params a, b, c gives "u?a=3&b=<userPhone>&c=<shop
            // uuid>".
            String shareUrl = this.activity.shareInfo.url + "?" + this.activity.shareInfo.param.get(0) + "=3&" + this.activity.shareInfo.param.get(1) + "=" + this.activity.userPhone + "&" + this.activity.shareInfo.param.get(2) + "=" + this.activity.shop.uuid;
            ShopViewActivity.share2(this.activity, this.activity.shop.name, shareUrl, "分享商品：" + this.activity.shop.name, this.activity.shop.cover);
        } else {
            this.activity.cartLayout.setVisibility(View.VISIBLE);
        }

    }
}
