/*
 * Network callback for a kb_earnings list. onSuccess reads the items field of a Vtype reply,
 * replaces or extends the rows by actionType, sets the next-page flag and ends loading. onFailure
 * shows the message and ends loading. Both cast mActivity to FLActivity.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.list.kb_earnings;
import com.zj360.app.type.Vtype;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

/**
 * Fills the kb_earnings rows from the reply's items: actions 1 and 2 replace the rows, 3 appends; a full
 * page turns on the next one.
 */
public final class EarningsCallBack extends CallBack {
	final kb_earnings list;

	public EarningsCallBack(kb_earnings list) {
		this.list = list;
	}

	@Override
	public final void onSuccess(String result) {
		ArrayList items = null;
		try {
			Vtype data = new Gson().fromJson(result, Vtype.class);
			if (data != null) {
				items = data.items;
			}
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		// Cases 1 and 2 fall through into 3, clearing both lists before adding. Other values keep
		// the rows as they are.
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
		// For example, with mPerpage 20, a full reply of 20 items turns paging on, and fewer items
		// turn it off.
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
