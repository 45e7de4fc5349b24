/*
 * Starts an order for the shown item. For a logged-in user it appends the selected item to shops
 * and opens SubOrderActivity with that list, the shop uuid and the shop name; otherwise it reveals
 * photoLayout.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.fun.FunShopViewActivity;
import com.zj360.app.fun.SubOrderActivity;
import com.zj360.app.type.FunShopType;

public final class BuyNowClickListener2 implements View.OnClickListener {
    final FunShopViewActivity activity;

     public BuyNowClickListener2(FunShopViewActivity activity) {
          this.activity = activity;
    }
	@Override
	public void onClick(View v) {
		 if (activity.mApp.isLogged()) {
		 FunShopType one = new FunShopType(1, activity.selectedShop.id,
		 activity.selectedShop.price, activity.selectedShop.title);
		 // Each tap appends another entry, so shops grows by one per click and the whole list is
		 // sent.
		 activity.shops.add(one);
		 Intent intent = new Intent();
		 intent.setClass(activity.mActivity, SubOrderActivity.class);
		 intent.putExtra("foodselect", activity.shops);
		 // The shop's s_uuid goes under "uuid", the same key that SubmitAndFinishClickListener
		 // uses.
		 intent.putExtra("uuid", activity.selectedShop.s_uuid);
		 intent.putExtra("s_name", activity.shopName);
		 activity.mActivity.startActivity(intent);
		 } else {
		 activity.photoLayout.setVisibility(View.VISIBLE);
		 }
	}
}
