/*
 * Parses the announcement reply as a HelpType object, merges its items into AnnouncementList by
 * actionType, sets whether another page exists and ends the loading state. Failure shows the
 * message and also ends loading, so the list never stays in a loading state.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.list.AnnouncementList;
import com.zj360.app.type.HelpType;
import com.zj360.app.type.HelpType.Help;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

public final class AnnouncementListCallback extends CallBack {
	final AnnouncementList list;

	public AnnouncementListCallback(AnnouncementList announcementList) {
		super();
		list = announcementList;
	}

	@Override
	public final void onSuccess(String json) {
		Gson gson = new Gson();
		new AnnouncementTypeToken(this).getType();
		HelpType dataList = null;
		ArrayList<Help> dataList2 = null;
		try {
			dataList = gson.fromJson(json, HelpType.class);
			if (dataList.items != null) {
				dataList2 = dataList.items;

			}
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		// Cases 1 and 2 clear both lists and then fall through to case 3's append; other
		// actionType values change nothing.
		switch (list.actionType) {
		case 1:
		case 2:
			list.mLVIsList.clear();
			list.mDataList.clear();
		case 3:
			if (dataList2 != null) {
				list.mDataList.addAll(dataList2);
			}
			break;
		}
		// 返回条数不少于每页条数时，认为还有下一页
		if ((dataList2 != null)
				&& (dataList2.size() >= list.mPerpage)) {
			// With mPerpage 10, a reply of 10 items keeps paging on, while 9 items or a failed
			// parse (dataList2 still null) turns it off.
			list.setMorePage(true);
		} else {
			list.setMorePage(false);
		}
		list.setFinish();
		((FLActivity) list.mActivity).dismissLoadingLayout();

	}

	@Override
	public final void onFailure(String msg) {
		list.showMessage(msg);
		list.setFinish();
		((FLActivity) list.mActivity).dismissLoadingLayout();
	}
}
