/*
 * Checks and submits the order form. It needs a slot and a menu price, recomputes the total from
 * foodList, and enforces the table's minimum spend and a contact phone. It then builds a JSON
 * array of dish ids and counts and calls resBook with orderCallBack as the reply handler. The
 * confirm button stays disabled until a reply enables it.
 */
package unnamed;

import android.view.View;

import com.mslibs.utils.MsStringUtils;
import com.zj360.app.api.Api;
import com.zj360.app.food.FoodSubOrderActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 提交订单
 */
public final class SubOrderSubmitListener2 implements View.OnClickListener {
    final FoodSubOrderActivity activity;

    public SubOrderSubmitListener2(FoodSubOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View arg0) {
        if (FoodSubOrderActivity.getTimeSlotText(activity).getText().toString().length() == 0) {
            activity.showMessage("请选择就餐时间！");
        } else if (FoodSubOrderActivity.getPriceText(activity).getText().toString().length() == 0) {
            activity.showMessage("请选择菜谱！");
        } else {
            // The total is rebuilt from zero on each tap as the sum of price times count; for
            // example, dishes at 12.5 x 2 and 30 x 1 give 55.0, with prices read through
            // MsStringUtils.str2double.
            FoodSubOrderActivity.setTotalPrice(activity, 0.00D);
            for (int i = 0; i < activity.foodList.size(); i++) {
                FoodSubOrderActivity.setTotalPrice(activity, FoodSubOrderActivity.getTotalPrice(activity) + MsStringUtils.str2double(activity.foodList.get(i).getPrice()) * activity.foodList.get(i).getNum());
            }
            // The minimum spend applies only once a table is chosen.
            if (FoodSubOrderActivity.getTableText(activity).getText().toString().length() > 0 && FoodSubOrderActivity.getTotalPrice(activity) < MsStringUtils.str2double(FoodSubOrderActivity.getMinMoney(activity))) {
                // For example, with minMoney 100 a total of 55.0 stops here, while exactly 100
                // passes because the check is strictly less than.
                activity.showMessage("点菜金额需大于选桌的最低消费！");
            } else if (FoodSubOrderActivity.getPhoneEdit(activity).getText().toString().length() == 0) {
                activity.showMessage("请填写联系人电话！");
            } else {
                // userNote is kept on the activity because SubOrderSubmitCallBack3 saves it under
                // nickname when the order succeeds.
                activity.userNote = FoodSubOrderActivity.getNicknameEdit(activity).getText().toString();
                String userName = FoodSubOrderActivity.getContactEdit(activity).getText().toString();
                String userPhone = FoodSubOrderActivity.getPhoneEdit(activity).getText().toString();
                String userMessage = FoodSubOrderActivity.getRemarkEdit(activity).getText().toString();
                String orderDate = FoodSubOrderActivity.getTimeSlotText(activity).getText().toString();
                JSONArray menus = new JSONArray();
                // count again on every submit, a failed request may be retried
                activity.foodCount = 0;
                // An empty foodList sends the menu as an empty JSON array and leaves foodCount at
                // 0.
                if (activity.foodList != null && activity.foodList.size() > 0) {
                    for (int i = 0; i < activity.foodList.size(); i++) {
                        Map<String, String> map = new HashMap<>();
                        map.put("id", activity.foodList.get(i).getId());
                        map.put("num", activity.foodList.get(i).getNum() + "");
                        // Each dish becomes an object with string id and num, such as num "2" for
                        // two portions, while foodCount adds the counts as ints, so counts of 2
                        // and 1 give 3.
                        menus.put(new JSONObject(map));
                        activity.foodCount = activity.foodCount + activity.foodList.get(i).getNum();
                    }
                }
                String menu = menus.toString();
                activity.showLoadingLayout("提交订单中，请稍后...");
                Api api = new Api(activity.orderCallBack, activity.mApp);
                // getTableId holds the table id that SubOrderReceiver stored from the id extra.
                api.resBook(FoodSubOrderActivity.getShopUuid(activity), FoodSubOrderActivity.getSelectedTime(activity), orderDate,
                        userName, activity.userNote, userPhone, userMessage, activity.shopName,
                        FoodSubOrderActivity.getTableId(activity), menu, activity.mApp.getToken());
                // Disabling the button after the request is sent blocks a second submit until a
                // reply handler, such as SubOrderSubmitCallBack3, enables it again.
                FoodSubOrderActivity.getConfirmButton(activity).setEnabled(false);
            }
        }
    }
}
