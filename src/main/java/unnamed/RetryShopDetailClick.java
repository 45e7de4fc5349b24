/*
 * Retry button that ShopDetailCallBack2 shows after a failed load. It replaces the failure tips
 * with the loading layout and requests the shop info again.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.food.FoodViewActivity;
import com.zj360.app.widget.FLActivity;

final class RetryShopDetailClick implements View.OnClickListener {
	final ShopDetailCallBack2 callBack;

	RetryShopDetailClick(ShopDetailCallBack2 shopDetailCallBack2) {
		callBack = shopDetailCallBack2;
	}
	
	@Override
	public final void onClick(View view) {
		((FLActivity) callBack.activity.mActivity).dismissLoadingLayout();
		((FLActivity) callBack.activity.mActivity).showLoadingLayout("努力加载中...");
		// The new request is sent with the activity's shopInfoCallBack as its receiver, using the
		// same shop id and type code 301.
		Api api = new Api(callBack.activity.shopInfoCallBack, callBack.activity.mApp);
		api.getShopInfo(callBack.activity.shopId, 301);
	}
}
