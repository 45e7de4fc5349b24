/*
 * Submit button handler for the scenery order. It checks the name and phone inputs, builds a
 * one-item JSON list from the chosen item and quantity, shows loading and calls Api.sceneryBook;
 * SubOrderSubmitCallBack5 handles the reply.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.scenery.SubOrderActivity;
import com.zj360.app.type.FunShopType;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SubOrderSubmitListener4 implements View.OnClickListener {

	final SubOrderActivity activity;

	public SubOrderSubmitListener4(SubOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {

		String name = activity.nameInput.getText().toString();
		String phone = activity.phoneInput.getText().toString();

		// An empty name or phone shows a message and returns before any state changes or request
		// is sent.
		if (name.length() == 0) {
			activity.showMessage("");
			return;
		}

		if (phone.length() == 0) {
			activity.showMessage("");
			return;
		}

		// 加入已选列表
		activity.shopTypes.clear();
		// shopTypes is cleared and refilled with one entry, so the loop below always sends exactly
		// one item.
		activity.shopTypes.add(new FunShopType(activity.quantity,
				activity.funShopType.getId(), activity.funShopType.getPrice(),
				activity.funShopType.getTitle()));

		JSONArray jsonArray1 = new JSONArray();

		if ((activity.shopTypes != null)
				&& (activity.shopTypes.size() > 0)) {

			for (int i = 0; i < activity.shopTypes.size(); i++) {

				Map<String, Object> paramss = new HashMap<String, Object>();
				paramss.put("",
						activity.shopTypes.get(i).getId());
				// Each object holds the item id and the count as a string, e.g. quantity 2 gives
				// num "2".
				paramss.put(
						"num",
						activity.shopTypes.get(i).getNum()
								+ "");
				JSONObject obj2 = new JSONObject(paramss);
				jsonArray1.put(obj2);
			}
		}

		String foods = jsonArray1.toString();

		activity.hideSoftInput(activity.nameInput);

		activity.showLoadingLayout("");

		(new Api(activity.submitCallback,
				activity.mApp)).sceneryBook(
				activity.uuid, foods, activity.shopName, name, phone);

		// The button stays disabled until SubOrderSubmitCallBack5 re-enables it, which blocks
		// duplicate orders from repeated taps.
		activity.submitButton.setEnabled(false);
	}
}
