/*
 * Checks the contact fields and submits the order. Once the name and phone are both non-empty, it
 * rebuilds shopTypes with one entry for the current item and quantity. It then turns the entries
 * into a JSON array of id and num pairs, shows the loading layout, disables the buy button and
 * sends the flowerBook request. The reply goes to the activity's subOrderCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.flower.SubOrderActivity;
import com.zj360.app.type.FunShopType;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SubOrderSubmitListener implements View.OnClickListener {
    final SubOrderActivity activity;

    public SubOrderSubmitListener(SubOrderActivity subOrderActivity) {
        this.activity = subOrderActivity;
    }

    @Override
    public final void onClick(View v) {
        String username = this.activity.nameInput.getText().toString();
        String phone = this.activity.phoneInput.getText().toString();
        // The name is checked before the phone, so when both are empty only the name message
        // appears.
        if (username.length() == 0) {
            this.activity.showMessage("请填写联系人姓名！");
        } else if (phone.length() == 0) {
            this.activity.showMessage("请填写联系人电话！");
        } else {
            // Each valid click replaces shopTypes with the current item, so earlier clicks are not
            // sent again.
            this.activity.shopTypes.clear();
            // The entry takes its id, price and title from funShopType and its count from the
            // current quantity, so the request always reflects the latest quantity on screen.
            this.activity.shopTypes.add(new FunShopType(this.activity.quantity, this.activity.funShopType.getId(), this.activity.funShopType.getPrice(), this.activity.funShopType.getTitle()));
            JSONArray jsonArray = new JSONArray();
            if (!(this.activity.shopTypes == null || this.activity.shopTypes.size() <= 0)) {
                Map params;
                for (int i = 0; i < this.activity.shopTypes.size(); i++) {
                    params = new HashMap();
                    params.put("id", this.activity.shopTypes.get(i).getId());
                    // num is sent as a string; for example, quantity 2 gives an object with id and
                    // num "2", and the array holds that single object.
                    params.put("num", new StringBuilder(String.valueOf(this.activity.shopTypes.get(i).getNum())).toString());
                    jsonArray.put(new JSONObject(params));
                }
            }
            String str = jsonArray.toString();
            this.activity.hideSoftInput(this.activity.nameInput);
            this.activity.showLoadingLayout("提交订单中，请稍后...");
            // Disabling the button before sending keeps a second tap from submitting the order
            // again while this request is in flight; the reply handler enables it again.
            this.activity.buyButton.setEnabled(false);
            new Api(this.activity.subOrderCallBack, this.activity.mApp).flowerBook(this.activity.uuid, str, this.activity.shopName, username, phone);
        }
    }
}
