/*
 * Handles the reply for a paged KTV list: Gson parses it into FoodListType, its items are merged
 * into the list's data, the search-empty view and the more-pages flag are updated, and loading
 * ends on both success and failure.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.list.KTVList;
import com.zj360.app.type.FoodListType;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

public final class KTVListCallBack extends CallBack {
	final KTVList list;

	public KTVListCallBack(KTVList list) {
		this.list = list;
	}

	@Override
	public final void onSuccess(String t) {
		Gson gson = new Gson();
		ArrayList<FoodListType.res> data = null;
		// A malformed reply is only logged, which leaves data null.
		try {
			FoodListType foodList = gson
					.fromJson(t, FoodListType.class);
			if (foodList != null)
				data = foodList.items;
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		// actionType 1 and 2 clear both lists and fall through into case 3, which appends, so the
		// clear happens even when data is null. Other values leave the lists untouched.
		switch (list.actionType) {
		case 1:
		case 2:
			list.mLVIsList.clear();
			list.mDataList.clear();
		case 3:
			if (data == null) {
				break;
			}
			// The empty-search view is shown or hidden only while a non-empty search keyword is
			// set.
			if (data.size() == 0) {
				if (KTVList.getSearchKeyword(list) != null
						&& KTVList.getSearchKeyword(list).length() > 0) {
					list.showSearchEmpty();
				}
			} else {
				if (KTVList.getSearchKeyword(list) != null
						&& KTVList.getSearchKeyword(list).length() > 0) {
					list.DisSearchEmpty();
				}
				for (int i = 0; i < data.size(); i++) {
					list.mDataList.add(data.get(i));
				}
			}
			break;
		}

		// A full page means more may follow: if mPerpage were 10, 10 items enable more pages,
		// while 7 items or null data do not.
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
