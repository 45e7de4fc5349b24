/*
 * Sends a non-empty cart from FunSelectShopActivity to SubOrderActivity for a logged-in user, with
 * the shop uuid and name. Logged-out users get bottomBar shown instead.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.fun.FunSelectShopActivity;
import com.zj360.app.fun.SubOrderActivity;

public final class SubmitOrderClickListener2 implements View.OnClickListener {
    final FunSelectShopActivity activity;

     public SubmitOrderClickListener2(FunSelectShopActivity activity) {
          this.activity = activity;
    }
	@Override
	public void onClick(View v) {
		// The empty-cart check comes before the login check, so even a logged-out user sees
		// "至少选择一件商品" first.
		if (activity.cart.size() == 0) {
			activity.showMessage("至少选择一件商品");
			return;
		}
		if (activity.mApp.isLogged()) {
			Intent intent = new Intent();
			intent.setClass(activity.mActivity, SubOrderActivity.class);
			intent.putExtra("foodselect", activity.cart);
			intent.putExtra("uuid", FunSelectShopActivity.getUuid(activity));
			intent.putExtra("s_name", activity.shopName);
			activity.mActivity.startActivity(intent);
		} else {
			// The shown bar is dismissed by HideViewClickListener2 or SigninClickListener3; the
			// latter also opens sign-in.
			activity.bottomBar.setVisibility(View.VISIBLE);
		}
	}
}
