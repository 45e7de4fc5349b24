/*
 * Validates the contact fields and submits the film order through Api.filmBook, together with the
 * selected food items.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.film.SubOrderActivity;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SubOrderSubmitClickListener implements View.OnClickListener {
	final SubOrderActivity activity;

	public SubOrderSubmitClickListener(SubOrderActivity paramSubOrderActivity) {
		activity = paramSubOrderActivity;
	}

	public final void onClick(View paramView) {
		// The contact name is read from remarkEdit and the phone from phoneEdit; each must be
		// non-empty.
		String contact = activity.remarkEdit.getText().toString();
		String contactTel = activity.phoneEdit.getText().toString();
		JSONArray localJSONArray;
		if (contact.length() == 0) {
			activity.showMessage("请填写联系人姓名！");
			return;
		}
		if (contactTel.length() == 0) {
			activity.showMessage("请填写联系人电话！");
			return;
		}
		localJSONArray = new JSONArray();
		// A null or empty selection leaves the array empty, so food is sent as "[]". Otherwise
		// each item becomes an object with "id" and "num", where num is a string.
		if ((activity.foodSelectList != null)
				&& (activity.foodSelectList.size() > 0)) {
			for (int i = 0; i < activity.foodSelectList.size(); i++) {
				HashMap localHashMap = new HashMap();
				localHashMap.put("id",
						activity.foodSelectList.get(i)
								.getId());
				localHashMap
						.put("num",
								String.valueOf(activity.foodSelectList
										.get(i).getNum()));
				localJSONArray.put(new JSONObject(localHashMap));
			}
		}
		String food = localJSONArray.toString();
		activity.hideSoftInput(activity.remarkEdit);
		activity.showLoadingLayout("提交订单中，请稍后...");
		// The button stays disabled until a callback re-enables it; SubOrderCallBack does so on
		// both outcomes.
		activity.submitButton.setEnabled(false);
		new Api(activity.callBack, activity.mApp).filmBook(
				activity.uuid, food, activity.shopName, contact, contactTel);
	}
}
