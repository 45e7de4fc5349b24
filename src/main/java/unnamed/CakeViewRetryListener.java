/*
 * Reloads the shop detail after a failed request: it resets the loading layout and sends the shop
 * info request again.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.widget.FLActivity;

final class CakeViewRetryListener implements View.OnClickListener {
	final CakeViewInfoCallBack info;

	CakeViewRetryListener(CakeViewInfoCallBack a) {
		info = a;
	}

	@Override
	public final void onClick(View v) {
		((FLActivity) info.activity.mActivity).dismissLoadingLayout();
		((FLActivity) info.activity.mActivity).showLoadingLayout("努力加载中...");
		// The request uses the activity's cakeId with type 1, and its reply goes to the activity's
		// shop callback.
		Api api = new Api(info.activity.shopCallBack, info.activity.mApp);
		api.getShopInfo(info.activity.cakeId, 1);
	}
}
