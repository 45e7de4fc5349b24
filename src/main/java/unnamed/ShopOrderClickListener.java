/*
 * Starts SubOrderActivity for the current shop item when the user is logged in; otherwise it
 * reveals the login bar.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.beauty.BeautyShopViewActivity;
import com.zj360.app.beauty.SubOrderActivity;

public final class ShopOrderClickListener implements View.OnClickListener {
    final BeautyShopViewActivity activity;

    public ShopOrderClickListener(BeautyShopViewActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        if (activity.mApp.isLogged()) {
            Intent intent = new Intent();
            intent.setClass(activity.mActivity, SubOrderActivity.class);
            // activity.shop must already be loaded. The whole object is passed as an extra,
            // together with its s_uuid and the activity's shopName.
            intent.putExtra("funShopType", activity.shop);
            intent.putExtra("uuid", activity.shop.s_uuid);
            intent.putExtra("s_name", activity.shopName);
            activity.mActivity.startActivity(intent);
        } else {
            activity.bottomBarLayout.setVisibility(View.VISIBLE);
        }
    }
}
