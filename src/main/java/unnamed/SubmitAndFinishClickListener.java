/*
 * Opens SubOrderActivity with shops, the shop's s_uuid and shopName under the same keys as
 * BuyNowClickListener2, but with no login check and no appended item, then finishes this screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.fun.FunShopViewActivity;
import com.zj360.app.fun.SubOrderActivity;

public final class SubmitAndFinishClickListener implements View.OnClickListener {
    final FunShopViewActivity activity;

     public SubmitAndFinishClickListener(FunShopViewActivity activity) {
          this.activity = activity;
    }
	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity.mActivity, SubOrderActivity.class);
		intent.putExtra("foodselect", activity.shops);
		intent.putExtra("uuid", activity.selectedShop.s_uuid);
		intent.putExtra("s_name", activity.shopName);
		activity.mActivity.startActivity(intent);
		activity.finish();
	}
}
