/*
 * Retry button handler for a failed shop-info load: it resets the loading overlay and asks the Api
 * again for the shop identified by activity.shopId.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.scenery.SceneryViewActivity;
import com.zj360.app.widget.FLActivity;

final class SceneryRetryListener implements View.OnClickListener {
	SceneryRetryListener(SceneryInfoCallBack cb) {
		callBack = cb;
	}

	@Override
	public final void onClick(View v) {
		((FLActivity) callBack.activity.mActivity).dismissLoadingLayout();
		((FLActivity) callBack.activity.mActivity).showLoadingLayout("");
		(new Api(callBack.activity.callback,
				callBack.activity.mApp)).getShopInfo(
				callBack.activity.shopId, 1);
	}

	/**
	 * Used only to reach the scenery activity.
	 */
	final SceneryInfoCallBack callBack;
}
