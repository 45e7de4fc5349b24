/*
 * Opens the order screen for the shown product. A signed-in user goes to SubOrderActivity with the
 * product object, its s_uuid and the shop title; a user who is not signed in sees bookLayout
 * instead.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.ktv.KTVShopViewActivity;
import com.zj360.app.ktv.SubOrderActivity;

public final class KTVShopViewOrderListener implements View.OnClickListener {

    final KTVShopViewActivity activity;

    public KTVShopViewOrderListener(KTVShopViewActivity paramKTVShopViewActivity) {
        this.activity = paramKTVShopViewActivity;
    }

    public final void onClick(View paramView) {
        if (((KTVShopViewActivity) this.activity).mApp.isLogged()) {
            // A click before the product record has loaded is ignored, with no message.
            if (this.activity.funShop == null) {
                return;
            }
            Intent localIntent = new Intent();
            localIntent.setClass(this.activity.mActivity, SubOrderActivity.class);
            localIntent.putExtra("funShopType", this.activity.funShop);
            localIntent.putExtra("uuid", this.activity.funShop.s_uuid);
            localIntent.putExtra("s_name", this.activity.shopTitle);
            this.activity.mActivity.startActivity(localIntent);
            return;
        }
        this.activity.bookLayout.setVisibility(View.VISIBLE);
    }
}
