/*
 * Submit handler for SubOrderActivity. It checks that both contact fields are filled, rebuilds
 * shopTypes from the current selection and turns it into a JSON array of id/num objects. It then
 * sends that array with the shop uuid, shop name and contact details through Api.ktvBook. The
 * keyboard is hidden, loading is shown and the submit button is disabled once the request is sent.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.ktv.SubOrderActivity;
import com.zj360.app.type.FunShopType;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SubOrderSubmitClickListener2 implements View.OnClickListener {
    final SubOrderActivity activity;

    public SubOrderSubmitClickListener2(SubOrderActivity subOrderActivity) {
        activity = subOrderActivity;
    }

    @Override
    public final void onClick(View view) {
        String phone = activity.phoneInput.getText().toString();
        String people = activity.nameInput.getText().toString();
        // An empty field stops the click before shopTypes or any screen state is changed.
        if (phone.length() == 0) {
            activity.showMessage("请填写联系人姓名！");
            return;
        }
        if (people.length() == 0) {
            activity.showMessage("请填写联系人电话！");
            return;
        }
        // Each click replaces the contents of shopTypes with the current selection, so entries
        // from earlier clicks are not sent again.
        activity.shopTypes.clear();
        activity.shopTypes.add(new FunShopType(activity.quantity, activity.selectedShop.getId(),
                activity.selectedShop.getPrice(), activity.selectedShop.getTitle()));

        // With quantity 2 and an item id of 7 the result is a one-element array holding id "7" and
        // num "2"; num is put in as a string.
        JSONArray jsonArray = new JSONArray();
        // 取得传过去的typ的JSON格式字符串
        if (activity.shopTypes != null && activity.shopTypes.size() > 0) {
            for (int i = 0; i < activity.shopTypes.size(); i++) {
                Map<String, String> mapp = new HashMap<String, String>();
                mapp.put("id", activity.shopTypes.get(i).getId());
                mapp.put("num", activity.shopTypes.get(i).getNum() + "");
                jsonArray.put(new JSONObject(mapp));
            }
        }
        // 传类型
        String shopTypes = jsonArray.toString();
        // The keyboard is hidden before the loading overlay appears, so the overlay is not partly
        // covered.
        activity.hideSoftInput(activity.phoneInput);
        activity.showLoadingLayout("提交订单中，请稍后...");

        // 进入API，提交资料
        Api api = new Api(activity.apiCallBack,activity.mApp);
        api.ktvBook(activity.shopUuid, shopTypes, activity.shopName, phone, people);
        // The button stays disabled while the reply is pending, which blocks a second submission
        // from repeated taps.
        activity.submitButton.setEnabled(false);

    }
}
