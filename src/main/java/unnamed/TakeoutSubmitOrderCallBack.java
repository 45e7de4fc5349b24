/*
 * Handles the reply to a takeout order submission. A reply with an order_sn shows a success
 * message, then opens either the pay screen or the order detail screen depending on dateIndex,
 * broadcasts that an order was submitted, and closes the takeout screen. A failure shows the
 * server's reason. Both paths dismiss the loading layout shown when the order was submitted.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.food.PayFoodOrderActivity;
import com.zj360.app.food.TakeoutActivity;
import com.zj360.app.order.OrderFoodTakeViewActivity;
import com.zj360.app.type.OrderIsPay;
import com.zj360.app.widget.FLActivity;

public final class TakeoutSubmitOrderCallBack extends CallBack {
  final TakeoutActivity activity;

  public TakeoutSubmitOrderCallBack(TakeoutActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onSuccess(String json) {
    Gson gson = new Gson();
    try {
      OrderIsPay response = gson.fromJson(json, OrderIsPay.class);
      // A reply without an order_sn gives no message and no navigation; only the loading layout is
      // dismissed.
      if (response != null && response.order_sn != null) {
        this.activity.showMessage("订单提交成功");
        // A dateIndex of 1 sends the user on to payment with the order number, shop name, price,
        // service, item count and a takeout flag of 1; any other value goes straight to the order
        // detail view.
        if (this.activity.dateIndex == 1) {
          // 跳转到支付页面
          Intent intent = new Intent();
          intent.setClass(activity.mActivity, PayFoodOrderActivity.class);
          intent.putExtra("order_sn", response.order_sn);
          intent.putExtra("s_name", activity.shopName);
          // price and service are appended to "" so they travel as strings; a price of 25.5
          // becomes "25.5".
          intent.putExtra("total_money", response.price + "");
          intent.putExtra("service", response.service + "");
          intent.putExtra("num", activity.timeIndex + "");
          // 注意这里的takeout表示外卖订单
          intent.putExtra("takeout", 1);
          activity.mActivity.startActivity(intent);
        } else {
          // 跳转到订单详情页面
          Intent intent = new Intent();
          intent.setClass(activity.mActivity, OrderFoodTakeViewActivity.class);
          intent.putExtra("order_sn", response.order_sn);
          activity.mActivity.startActivity(intent);
        }
        activity.sendBroadcast("zj360.order.sub");
        activity.finish();
      }
    } catch (JsonSyntaxException e) {
      e.printStackTrace();
    }
    ((FLActivity) this.activity.mActivity).dismissLoadingLayout();
  }

  @Override
  public final void onFailure(String reason) {
    super.onFailure(reason);
    this.activity.showMessage(reason);
    ((FLActivity) this.activity.mActivity).dismissLoadingLayout();
  }
}
