/*
 * Builds a share link for the shop item in BeautyShopViewActivity and hands it to shareShop, or
 * shows the login bar when the user is not logged in.
 */
package unnamed;

import android.view.View;

import com.zj360.app.beauty.BeautyShopViewActivity;

public final class ShopShareClickListener implements View.OnClickListener {
    final BeautyShopViewActivity activity;

    public ShopShareClickListener(BeautyShopViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.mApp.isLogged()) {
            // Nothing happens until both the share settings and the shop detail have loaded.
            if (activity.shareInfo == null || activity.shop == null) {
                return;
            }
            String key = activity.shareInfo.param.get(0);
            String user = activity.shareInfo.param.get(1);
            String trueId = activity.shareInfo.param.get(2);
            // param needs at least three names. With url U, names k, u and i, phone P and uuid X,
            // the link is U?k=2&u=P&i=X.
            String url = activity.shareInfo.url + "?" + key + "=2&" + user + "=" + activity.userPhone + "&" + trueId + "=" + activity.shop.uuid;
            BeautyShopViewActivity.shareShop(activity, activity.shop.title, "分享商家商品：" + activity.shop.title, activity.shop.picture, url);
        } else {
            activity.bottomBarLayout.setVisibility(View.VISIBLE);
        }
    }
}
