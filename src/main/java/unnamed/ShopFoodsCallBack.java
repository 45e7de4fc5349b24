/*
 * Turns a product-list response into FunShopType entries in FunSelectShopActivity.candidates and,
 * when that list exists, renders it through FunList2 with the cart. The loading layout is
 * dismissed after both success and failure.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.fun.FunSelectShopActivity;
import com.zj360.app.list.FunList2;
import com.zj360.app.widget.FLActivity;

import java.lang.reflect.Type;

public final class ShopFoodsCallBack extends CallBack {
    final FunSelectShopActivity activity;

     public ShopFoodsCallBack(FunSelectShopActivity activity) {
          super();
          this.activity = activity;
    }
	@Override
	public void onSuccess(String t) {
		String TAG = activity.TAG;
		Gson gson = new Gson();
		Type type = new ShopTypesTypeToken(this).getType();
		try {
			activity.candidates = gson
					.fromJson(t, type);
		} catch (JsonSyntaxException e1) {
			e1.printStackTrace();
		}
		if (activity.candidates != null) {
			// Unlike AllShopFoodsCallBack, this passes a fixed 2 and empty strings for the shop
			// name and uuid.
			FunList2 shopList2 = new FunList2(
					activity.shopListView, activity.mActivity, 2);
			shopList2.foodlist(activity.candidates, "-1", activity.cart, "", "");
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
