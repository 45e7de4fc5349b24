/*
 * Parses a paged point-order reply with Gson into OrderPointList, merges its items into the list,
 * toggles the empty view, sets whether more pages exist, and ends loading. Failures show the
 * message and end loading the same way.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.list.OrderExchangeList;
import com.zj360.app.type.OrderPointList;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

public final class OrderExchangeListCallBack extends CallBack {
	final OrderExchangeList list;

	public OrderExchangeListCallBack(OrderExchangeList list) {
		this.list = list;
	}

	@Override
	public final void onSuccess(String t) {
		Gson gson = new Gson();
		ArrayList<OrderPointList.PointList> data = null;
		try {
			OrderPointList foodList = gson.fromJson(
					t, OrderPointList.class);
			// A null object leaves data null without showing the empty view, unlike the food-style
			// callbacks.
			if (foodList != null)
				data = foodList.items;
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
					// An empty result shows the empty view only on page 1.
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
