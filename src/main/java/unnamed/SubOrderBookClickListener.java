/*
 * Checks the contact name and phone, packs the selected shops into a JSON array string and submits
 * the booking through Api.massageBook, then disables the submit button.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.foot.SubOrderActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SubOrderBookClickListener implements View.OnClickListener {
    final SubOrderActivity activity;

    public SubOrderBookClickListener(SubOrderActivity activity) {
        this.activity = activity;
    }

    @Override
	final public void onClick(View view) {
		String name = activity.nameInput.getText().toString();
		String phone = activity.phoneInput.getText().toString();
		// Only empty text fails; the name is checked before the phone, and neither is trimmed, so
		// text of only spaces passes.
		if (name.length() == 0) {
			activity.showMessage("请填写联系人姓名！");
		} else if (phone.length() == 0) {
			activity.showMessage("请填写联系人电话！");
		} else {
			JSONArray jsonArray = new JSONArray();
			// Each shop becomes an object with "id" and "num", num as a string; e.g. two shops
			// give [{"id":…,"num":"2"},{…}]. With none selected, the result is "[]".
			if (activity.selectedShops != null && activity.selectedShops.size() > 0) {
				Map map = null;
				for (int i = 0; i < activity.selectedShops.size(); i++) {
					map = new HashMap<>();
					map.put("id", activity.selectedShops.get(i).getId());
					map.put("num", String.valueOf(activity.selectedShops.get(i).getNum()));
					jsonArray.put(new JSONObject(map));
				}
			}
			
			String jsonShops = jsonArray.toString();

			activity.hideSoftInput(activity.nameInput);
			activity.showLoadingLayout("提交订单中，请稍后...");
			Api api = new Api(activity.callBack, activity.mApp);
			api.massageBook(activity.orderUuid, jsonShops, activity.shopName, name, phone);				
			activity.submitButton.setEnabled(false);			
		}
	}
}
