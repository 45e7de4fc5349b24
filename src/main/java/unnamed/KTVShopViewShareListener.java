/*
 * Shares the shown product for a signed-in user through KTVShopViewActivity.shareShop, using a
 * link built from the share settings; otherwise bookLayout is shown.
 */
package unnamed;

import android.view.View;

import com.zj360.app.ktv.KTVShopViewActivity;

public final class KTVShopViewShareListener implements View.OnClickListener {

    final KTVShopViewActivity activity;

    public KTVShopViewShareListener(KTVShopViewActivity paramKTVShopViewActivity) {
        this.activity = paramKTVShopViewActivity;
    }

    public final void onClick(View paramView) {
        if (((KTVShopViewActivity) this.activity).mApp.isLogged()) {
            // The share settings and the product record come from separate requests, so a click
            // before both have arrived does nothing.
            if (this.activity.shareInfo == null || this.activity.funShop == null) {
                return;
            }
            String str1 = this.activity.phone;
            String str2 = (String) this.activity.shareInfo.param.get(0);
            String str3 = (String) this.activity.shareInfo.param.get(1);
            String str4 = this.activity.phone;
            String str5 = (String) this.activity.shareInfo.param.get(2);
            // With param keys a, b, c, phone p and uuid u, this gives url?a=2&b=p&c=u; param needs
            // at least three entries.
            String str6 = this.activity.shareInfo.url + "?" + str2 + "=2&" + str3 + "=" + str4 + "&" + str5 + "=" + this.activity.funShop.uuid;
            String str8 = "分享商家商品：" + this.activity.funShop.title;
            KTVShopViewActivity.shareShop(this.activity, this.activity.funShop.title, str6, str8, this.activity.funShop.picture);
            return;
        }
        this.activity.bookLayout.setVisibility(View.VISIBLE);
    }
}
