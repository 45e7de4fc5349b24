/*
 * Parses the address-list reply with Gson into AddressType entries and merges them into
 * AddressList according to its actionType, then ends the list's loading state. On failure it shows
 * a tips layout whose retry button is a RetryLoadingClickListener.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.list.AddressList;
import com.zj360.app.type.AddressType;
import com.zj360.app.widget.FLActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class AddressListCallback extends CallBack {
	final AddressList list;

	public AddressListCallback(AddressList addressList) {
		super();
		list = addressList;
	}

	@Override
	public final void onSuccess(String json) {
		Gson gson = new Gson();
		Type type = new AddressListTypeToken(this).getType();
		ArrayList<AddressType> dataList = null;
		try {
			// A JSON syntax error is only printed and leaves dataList null, so the switch below
			// still runs without adding entries.
			dataList = (ArrayList<AddressType>) gson.fromJson(json, type);
			if (dataList != null) {
				dataList.size();
			}
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}

		switch (list.actionType) {
		case 1:
		case 2:
			// Cases 1 and 2 clear both lists and fall through into case 3, so those modes replace
			// the data while case 3 appends; any other actionType leaves the lists untouched.
			list.mLVIsList.clear();
			list.mDataList.clear();
		case 3:
			if (dataList != null) {
				list.mDataList.addAll(dataList);
			}
			if (!list.mDataList.contains("bottom")) {
				list.mDataList.add("bottom");
			}
			break;
		}
		list.setFinish();
		((FLActivity) list.mActivity).dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String msg) {
		list.showMessage(msg);
		((FLActivity) list.mActivity).showTipsLayout("连接失败",
				"请检查您的网络是否可用", "重试", new RetryLoadingClickListener(this));
	}
}
