/*
 * Retry action shown after a failed shop info load. It restarts the loading layout and requests
 * the shop info again.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.foot.FootViewActivity;
import com.zj360.app.widget.FLActivity;

final class FootViewRetryClickListener implements View.OnClickListener {
	FootViewRetryClickListener(FootViewShopInfoCallBack callback) {
		this.callback = callback;
	}

	public final void onClick(View view) {
		((FLActivity) callback.activity.mActivity).dismissLoadingLayout();
		((FLActivity) callback.activity.mActivity).showLoadingLayout("努力加载中...");
		// The repeat request uses the activity's shopInfoCallBack and shopId with a fixed second
		// argument of 1, so a new failure shows the tips layout again.
		new Api(callback.activity.shopInfoCallBack, this.callback.activity.mApp).getShopInfo(
				callback.activity.shopId, 1);
	}

	final FootViewShopInfoCallBack callback;
}
