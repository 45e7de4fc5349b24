/*
 * Retry button that ShopInfoCallBack shows after a failed load. It replaces the failure tips with
 * the loading layout and sends the shop info request again.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.food.FoodView2Activity;
import com.zj360.app.widget.FLActivity;

final class RetryShopInfoClick implements View.OnClickListener {
	final ShopInfoCallBack callBack;

	RetryShopInfoClick(ShopInfoCallBack shopInfoCallBack) {
		callBack = shopInfoCallBack;
	}
	
	@Override
	public final void onClick(View view) {
		((FLActivity) callBack.activity.mActivity).dismissLoadingLayout();
		((FLActivity) callBack.activity.mActivity).showLoadingLayout("努力加载中...");
		// The activity's stored shopInfoCallBack receives the repeated request, with the same shop
		// id and type code 301.
		Api api = new Api(callBack.activity.shopInfoCallBack, callBack.activity.mApp);
		api.getShopInfo(callBack.activity.shopId, 301);
	}
}
