/*
 * Handles the first category response for the all-products screen. Gson parses a TableSort list
 * into tableSorts, a "全部" entry with id "0" is put first, and setCertification receives the list.
 * Products for category "0" are then requested through foodCallback, and the loading layout is
 * dismissed.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.api.Api;
import com.zj360.app.foot.FootShopAllActivity;
import com.zj360.app.type.TableSort;
import com.zj360.app.widget.FLActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ShopAllDefaultSortCallBack extends CallBack {
	final FootShopAllActivity activity;

	public ShopAllDefaultSortCallBack(final FootShopAllActivity _act) {
		activity = _act;
	}

	@Override
	public final void onSuccess(final String jsonString) {
		final Gson gson = new Gson();
		final Type listType = new ShopAllDefaultSortListTypeToken(this).getType();
		try {
			activity.tableSorts = (ArrayList) gson.fromJson(jsonString, listType);
			// A null parse result is replaced by an empty list, so the screen still gets the
			// single leading entry.
			if (activity.tableSorts == null) {
				activity.tableSorts = new ArrayList<TableSort>();
			}
			activity.tableSorts.add(0, new TableSort("全部", "0"));
			activity.setCertification(activity.tableSorts);// 设置分类
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		// This request runs even when parsing failed.
		new Api(activity.foodCallback).getMassageProduct(FootShopAllActivity.getUuid(activity), "0");
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

	@Override
	public final void onFailure(final String message) {
		super.onFailure(message);
		activity.showMessage(message);
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}
}
