/*
 * Opens order confirmation for the shown shop item, or shows the sign-in prompt when the user is
 * not signed in.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.flower.FlowerShopViewActivity;
import com.zj360.app.flower.SubOrderActivity;

/**
 * 跳转到确认订单页面
 * 
 */
public final class FlowerShopOrderClick implements View.OnClickListener {

	final FlowerShopViewActivity activity;

	public FlowerShopOrderClick(final FlowerShopViewActivity mactivity) {
		this.activity = mactivity;
	}

	@Override
	public final void onClick(View v) {
		if (!activity.mApp.isLogged()) { // 登录状态检测
			activity.mapLayout.setVisibility(View.VISIBLE);
			return;
		}
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, SubOrderActivity.class);
		// funShop must already be loaded by the detail callback. Its s_uuid, not its uuid, is sent
		// as the uuid extra, along with the whole object and the shop name.
		intent.putExtra("funShopType", activity.funShop);
		intent.putExtra("uuid", activity.funShop.s_uuid);
		intent.putExtra("s_name", activity.shopName);
		activity.mActivity.startActivity(intent);
	}

}
