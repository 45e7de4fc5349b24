/*
 * Checks the contact name and phone, then submits an order for the current item. It builds the
 * item list, serialises it to a JSON array and shows a loading message. It sends the array with
 * the uuid, shop name and contact details through the activity's callBack. The submit button is
 * disabled after sending and is not re-enabled here.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.beauty.SubOrderActivity;
import com.zj360.app.type.FunShopType;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SubmitOrderClickListener implements View.OnClickListener {
	final SubOrderActivity activity;

	public SubmitOrderClickListener(SubOrderActivity activityInstance) {
		this.activity = activityInstance;
	}

	public final void onClick(View view) {
		String contactName = this.activity.nameEdit.getText().toString();
		String contactPhone = this.activity.phoneEdit.getText().toString();
		// Only empty strings are rejected; a name or phone made of spaces passes.
		if (contactName.length() == 0) {
			this.activity.showMessage("请填写联系人姓名！");
		} else if (contactPhone.length() == 0) {
			this.activity.showMessage("请填写联系人电话！");
		} else {
            // The item on this screen, with the chosen count, replaces whatever shopTypes held
            // before the list is serialised.
            FunShopType shopType = new FunShopType(this.activity.count,this.activity.funShopType.getId(),
                    this.activity.funShopType.getPrice(),this.activity.funShopType.getTitle());
            activity.shopTypes.clear();
            activity.shopTypes.add(shopType);
            JSONArray ja = new JSONArray();
            // shopTypes has just been given one element, so this loop runs once per click.
            if(activity.shopTypes != null && activity.shopTypes.size() > 0){
                for (int i = 0; i <activity.shopTypes.size() ; i++) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("id",activity.shopTypes.get(i).getId());
                    // id keeps the type that getId returns, while num is sent as a string. For
                    // example, a count of 3 gives an entry with "num":"3".
                    map.put("num",activity.shopTypes.get(i).getNum()+"");
                    // Building each entry from a HashMap means the key order inside an entry is
                    // not fixed.
                    ja.put(new JSONObject(map));
                }
            }
            String jsonStr = ja.toString();
			// The keyboard is hidden and the loading message shown before the request is made.
			this.activity.hideSoftInput(this.activity.nameEdit);
			this.activity.showLoadingLayout("提交订单中，请稍后...");
			new Api(this.activity.callBack, activity.mApp).beautyBook(
					this.activity.uuid, jsonStr, this.activity.shopName, contactName, contactPhone);
			// Disabling the button after sending keeps repeated clicks from submitting further
			// orders on this screen.
			this.activity.submitButton.setEnabled(false);
		}
	}
}
