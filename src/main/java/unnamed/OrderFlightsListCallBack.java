/*
 * Parses a paged flight-order reply with Gson, keeps the whole parsed object on the list as
 * flightListType, merges its items into the list, toggles the empty view, sets whether more pages
 * exist, and ends loading.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.list.OrderFlightsList;
import com.zj360.app.type.OrderFlightListType;
import com.zj360.app.type.OrderFligntList;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

public final class OrderFlightsListCallBack extends CallBack {
	final OrderFlightsList list;

	public OrderFlightsListCallBack(OrderFlightsList list) {
		this.list = list;
	}

	@Override
	public final void onSuccess(String t) {
		Gson gson = new Gson();
		ArrayList<OrderFligntList> data = null;
		try {
			// The parsed object is stored on the list itself, so other list code can read it; a
			// malformed reply throws before this assignment and leaves the previous value in
			// place.
			list.flightListType = gson.fromJson(t,
					OrderFlightListType.class);
			if (list.flightListType != null)
				data = list.flightListType.items;
			if (data != null)
				data.size();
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
		// Loading ends the same way as on success, so the list leaves its loading state after a
		// failed request.
		list.setFinish();
		((FLActivity) list.mActivity).dismissLoadingLayout();
	}
}
