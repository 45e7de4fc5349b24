/*
 * Network callback for an a_demo_list. onSuccess parses the reply, updates the rows according to
 * actionType, sets the next-page flag and ends the loading state. onFailure shows the message and
 * ends loading the same way. Both cast mActivity to FLActivity.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.list.a_demo_list;
import com.zj360.app.type.AreaType;
import com.zj360.app.widget.FLActivity;

import java.util.Arrays;
import java.util.List;

/**
 * Fills the a_demo_list rows from a JSON array of AreaType: actions 1 and 2 replace the rows, 3
 * appends; a full page turns on the next one.
 */
public final class DemoListCallBack extends CallBack {
	final a_demo_list list;

	public DemoListCallBack(a_demo_list list) {
		this.list = list;
	}

	@Override
	public final void onSuccess(String result) {
		List<AreaType> items = null;
		try {
			AreaType[] data = new Gson().fromJson(result, AreaType[].class);
			if (data != null) {
				items = Arrays.asList(data);
			}
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		// Cases 1 and 2 fall through into 3, clearing both lists before adding. Any other
		// actionType leaves the rows untouched.
		switch (list.actionType) {
		case 1:
		case 2:
			list.mLVIsList.clear();
			list.mDataList.clear();
		case 3:
			if (items != null) {
				list.mDataList.addAll(items);
			}
			break;
		}
		// For example, with mPerpage 10, a reply of 10 items turns paging on, while 7 items or a
		// null result turn it off.
		list.setMorePage(items != null && items.size() >= list.mPerpage);
		list.setFinish();
		((FLActivity) list.mActivity).dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String message) {
		list.showMessage(message);
		list.setFinish();
		((FLActivity) list.mActivity).dismissLoadingLayout();
	}
}
