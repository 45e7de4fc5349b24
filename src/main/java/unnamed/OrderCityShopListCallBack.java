/*
 * Parses a paged city-shop order reply with Gson into OrderCityShop, merges its items into the
 * list, toggles the empty view, sets whether more pages exist, and ends loading. Failures show the
 * message and end loading the same way.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.list.OrderCityShopList;
import com.zj360.app.type.OrderCityShop;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

public final class OrderCityShopListCallBack extends CallBack {
	final OrderCityShopList list;

	public OrderCityShopListCallBack(OrderCityShopList list) {
		this.list = list;
	}

	@Override
	public final void onSuccess(String t) {
		Gson gson = new Gson();
		ArrayList<OrderCityShop.OrderCity> data = null;
		try {
			OrderCityShop foodList = gson.fromJson(
					t, OrderCityShop.class);
			// A null object or null items shows the empty view right away; a malformed reply is
			// only logged, leaving data null and the view unchanged.
			if (foodList != null && foodList.items != null)
				data = foodList.items;
			else
				list.showEmpty();
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		// Cases 1 and 2 clear both lists and fall through into case 3 to append, so the clear also
		// happens when data is null.
		switch (list.actionType) {
		case 1:
		case 2:
			list.mLVIsList.clear();
			list.mDataList.clear();
		case 3:
			if (data != null) {
				if (data.size() > 0) {
					list.DisEmpty();
					list.mDataList.addAll(data);
				} else {
					// An empty result shows the empty view only on page 1; later empty pages keep
					// the rows already shown.
					if (list.page == 1)
						list.showEmpty();
				}
			}
			break;
		}
		// With mPerpage 10, a reply of 10 items enables more pages; 9 or null disables it.
		if (data != null && data.size() >= list.mPerpage) {
			list.setMorePage(true);
		} else {
			list.setMorePage(false);
		}
		list.setFinish();
		((FLActivity) list.mActivity).dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String t) {
		list.showMessage(t);
		list.setFinish();
		((FLActivity) list.mActivity).dismissLoadingLayout();
	}
}
