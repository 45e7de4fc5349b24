/*
 * Checks that the contact name and phone are filled in, builds a JSON array with one id and count
 * entry per item, and sends the booking through Api.cakeBook, with the results going to the
 * activity's callBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.cake.SubOrderActivity;
import com.zj360.app.type.FunShopType;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SubmitCakeBookClickListener implements View.OnClickListener {
	final SubOrderActivity activity;

	public SubmitCakeBookClickListener(SubOrderActivity t) {
		activity = t;
	}

	@Override
	public final void onClick(View v) {

		String linkman = activity.nameInput.getText().toString();

		String linktel = activity.phoneInput.getText().toString();

		if (linkman.length() == 0) {
			activity.showMessage("请填写联系人姓名！");
		} else if (linktel.length() == 0) {
			activity.showMessage("请填写联系人电话！");
		} else {
			// The current item is added only to build the request; the last element is removed
			// again once the JSON exists, so funShopTypes keeps its earlier contents.
			activity.funShopTypes.add(new FunShopType(activity.quantity,
					activity.funShopType.getId(), activity.funShopType.getPrice(),
					activity.funShopType.getTitle()));
			JSONArray jsonArray = new JSONArray();

			if (activity.funShopTypes != null && activity.funShopTypes.size() > 0) {
				for (int i = 0; i < activity.funShopTypes.size(); i++) {
					Map<String, String> map = new HashMap<String, String>();
					map.put("id", activity.funShopTypes.get(i).getId());
					map.put("num",
							"" + activity.funShopTypes.get(i).getNum());
					// With quantity 2 and item id "7", the entry holds id "7" and num "2", both as
					// strings.
					jsonArray.put(new JSONObject(map));
				}
			}
			String data = jsonArray.toString();
			activity.funShopTypes.remove(activity.funShopTypes.size() - 1);

			activity.hideSoftInput(activity.nameInput);

			activity.showLoadingLayout("提交订单中，请稍后...");
			// Disabled to block repeat submissions; SubmitOrderCallBack enables it again on both
			// success and failure.
			activity.submitButton.setEnabled(false);
			new Api(activity.callBack, activity.mApp).cakeBook(
					activity.uuid, data, activity.shopName, linkman, linktel);
		}
	}
}
