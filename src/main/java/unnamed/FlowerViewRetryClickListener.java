/*
 * Retries the shop-info request after a failure. It resets the loading layout by dismissing and
 * then showing it, and requests the info for the activity's shopId with shopInfoCallBack. It
 * reaches the activity through the owning detail callback.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.flower.FlowerViewActivity;
import com.zj360.app.widget.FLActivity;

final class FlowerViewRetryClickListener implements View.OnClickListener {
	final FlowerViewDetailCallBack owner;

	FlowerViewRetryClickListener(FlowerViewDetailCallBack callBack) {
		this.owner = callBack;
	}

	@Override
	public final void onClick(View view) {
		((FLActivity) this.owner.activity.mActivity).dismissLoadingLayout();
		((FLActivity) this.owner.activity.mActivity).showLoadingLayout("努力加载中...");
		new Api(this.owner.activity.shopInfoCallBack, this.owner.activity.mApp).getShopInfo(this.owner.activity.shopId, 1);
	}
}
