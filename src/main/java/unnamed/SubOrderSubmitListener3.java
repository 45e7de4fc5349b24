/*
 * Checks the contact fields of SubOrderActivity and submits the order. Once name and phone are
 * non-empty, each entry in shops becomes a JSON object with id and num. The array string is sent
 * with orderId, shopName, name and phone through Api.enjoyBook, using the activity's callBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.fun.SubOrderActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SubOrderSubmitListener3 implements View.OnClickListener {

    public SubOrderSubmitListener3(SubOrderActivity activity) {
        this.activity = activity;
    }

    final SubOrderActivity activity;

    @Override
    public final void onClick(View v) {

        String name = activity.nameEdit.getText().toString();
        String phone = activity.phoneEdit.getText()
                .toString();
        if (name.length() == 0) {
            activity.showMessage("请填写联系人姓名！");
        } else if (phone.length() == 0) {
            activity.showMessage("请填写联系人电话！");
        } else {
            // Example: shops with ids "a" and "b" and counts 2 and 1 give objects with id "a", num
            // "2" and id "b", num "1". num is sent as a string, and a null or empty shops list
            // sends "[]".
            JSONArray jsonArray = new JSONArray();
            if (activity.shops != null && activity.shops.size() > 0) {
                for (int i = 0; i < activity.shops.size(); i++) {
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("id", activity.shops.get(i).getId());
                    map.put("num", activity.shops.get(i).getNum() + "");
                    jsonArray.put(new JSONObject(map));
                }
            }
            String info = jsonArray.toString();
            activity.hideSoftInput(activity.nameEdit);
            activity
                    .showLoadingLayout("提交订单中，请稍后...");
            Api api = new Api(activity.callBack,
                    activity.mApp);
            api.enjoyBook(	activity.orderId,info,
                    activity.shopName, name, phone);
            // The button is disabled after the call to block a second submit. SubOrderCallBack2
            // re-enables it on both success and failure.
            activity.submitButton.setEnabled(false);
        }

    }
}
