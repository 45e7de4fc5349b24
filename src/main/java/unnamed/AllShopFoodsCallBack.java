/*
 * Turns a product-list response into FunShopType entries in FunShopAllActivity.candidates and,
 * when that list exists, renders it through FunList2 with the cart, the shop name and the shop
 * uuid. The loading layout is dismissed after both success and failure.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.fun.FunShopAllActivity;
import com.zj360.app.list.FunList2;
import com.zj360.app.widget.FLActivity;

import java.lang.reflect.Type;

public final class AllShopFoodsCallBack extends CallBack {
    final FunShopAllActivity activity;

     public AllShopFoodsCallBack(FunShopAllActivity activity) {
          super();
          this.activity = activity;
    }
	@Override
	public void onSuccess(String t) {
		String TAG = activity.TAG;
		Gson gson = new Gson();
		Type type = new AllShopTypesTypeToken(this).getType();
		try {
			activity.candidates = gson
					.fromJson(t, type);
		} catch (JsonSyntaxException e1) {
			e1.printStackTrace();
		}
		if (activity.candidates != null) {
			// A new FunList2 is built on each successful response, using activity.flag and the
			// "-1" argument below.
			FunList2 shopList2 = new FunList2(
					activity.shopListView, activity.mActivity, activity.flag);
			shopList2.foodlist(activity.candidates, "-1", activity.cart,
					activity.shopName, FunShopAllActivity.getUuid(activity));
		}

		((FLActivity) (activity.mActivity)).dismissLoadingLayout();
	}

	@Override
	public void onFailure(String message) {
		String TAG = activity.TAG;
		activity.showMessage(message);
		((FLActivity) (activity.mActivity)).dismissLoadingLayout();
	}
}
