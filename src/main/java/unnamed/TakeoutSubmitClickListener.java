/*
 * Collects the takeout form, checks it and submits the order. It reads the name, tel and address
 * fields, the chosen time, the invoice text and a remark built from the note label and the free
 * input. If there is no consignee or no time, a message is shown and nothing is sent. Otherwise
 * the cart becomes a JSON array and takeoutBook is called, with dateCallBack receiving the reply
 * while a loading layout is shown.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.food.TakeoutActivity;
import com.zj360.app.util.Validate;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TakeoutSubmitClickListener implements View.OnClickListener {
  final TakeoutActivity activity;

  public TakeoutSubmitClickListener(TakeoutActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    // 获取收货人、电话和地址
    String consignee = TakeoutActivity.getNameText(activity).getText().toString();
    String sendday = TakeoutActivity.getTelText(activity).getText().toString();
    String sendtime = TakeoutActivity.getAddressText(activity).getText().toString();
    String textTime = this.activity.textTime.getText().toString();
    // 获取发票信息
    String textInvoice = this.activity.textInvoice.getText().toString();
    // 获取备注
    String remarkText = TakeoutActivity.getNoteText(activity).getText().toString();
    String inputText = TakeoutActivity.getNoteInput(activity).getText().toString();
    // The remark is the label text, one space, then the typed note, so "微辣," and "less rice" give
    // "微辣, less rice"; when both are empty it is a single space.
    String remark = remarkText + " " + inputText;
    // 判断是否填写地址
    if (consignee.length() == 0) {
      this.activity.showMessage("请选择收货地址！");
    }
    // 判断是选择送餐时间
    else if (textTime.length() == 0) {
      this.activity.showMessage("请选择送餐时间！");
    } else {
      JSONArray array = new JSONArray();
      if (this.activity.foodList != null && this.activity.foodList.size() > 0) {
        for (int i = 0; i < this.activity.foodList.size(); i++) {
          Map<String, String> foodMap = new HashMap<String, String>();
          foodMap.put("id", this.activity.foodList.get(i).getId());
          foodMap.put("num", this.activity.foodList.get(i).getNum() + "");
          // Each entry is an object whose "id" and "num" are strings, so two of item 7 gives
          // {"id":"7","num":"2"}.
          JSONObject object = new JSONObject(foodMap);
          array.put(object);
          // timeIndex adds up the item counts across the cart, and TakeoutSubmitOrderCallBack
          // later sends this total as the num extra.
          this.activity.timeIndex = this.activity.timeIndex + this.activity.foodList.get(i).getNum();
        }
      }
      String itemsText = array.toString();
      this.activity.showLoadingLayout("提交订单中，请稍后...");
      String orderTime = Validate.formatDayTime3(System.currentTimeMillis());
      // The date made by formatDayTime3 from the current time is joined to the chosen time with a
      // space to form the full delivery time.
      String time = orderTime + " " + textTime;
      Api api = new Api(this.activity.dateCallBack, activity.mApp);
      api.takeoutBook(TakeoutActivity.getOrderUuid(activity), this.activity.dateIndex + "", this.activity.shopName,
          consignee, sendday, sendtime, remark, textInvoice, orderTime, textTime, time, itemsText);
    }
  }
}
