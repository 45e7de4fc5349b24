/*
 * Sends the product view's shops list as "foodselect2" in a "num.price2" broadcast, which
 * SelectShopBroadcastReceiver merges into its cart, then closes the view.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.foot.FootShopViewActivity;

public final class ShopViewBroadcastClickListener implements View.OnClickListener {
	final FootShopViewActivity activity;

	public ShopViewBroadcastClickListener(final FootShopViewActivity _act) {
		this.activity = _act;
	}

	@Override
	public final void onClick(final View v) {
		final Intent intent = new Intent().setAction("num.price2");
		intent.putExtra("foodselect2", activity.shops);
		activity.mActivity.sendBroadcast(intent);
		activity.finish();
	}
}
