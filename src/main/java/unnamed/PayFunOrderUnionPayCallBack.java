/*
 * Parses a pay-info response into OrderIsPay on the activity and passes a non-null payinfo to the
 * activity's uppay method. A null or malformed response throws inside the try and is only printed,
 * so uppay is not called.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.fun.PayFunOrderActivity;
import com.zj360.app.type.OrderIsPay;

public final class PayFunOrderUnionPayCallBack extends CallBack {
  final PayFunOrderActivity activity;

  public PayFunOrderUnionPayCallBack(PayFunOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onSuccess(String result) {
    Gson gson = new Gson();
    try {
      this.activity.orderIsPay = gson.fromJson(result, OrderIsPay.class);
      if (this.activity.orderIsPay.payinfo != null) {
        String unionPayInfo = this.activity.orderIsPay.payinfo;
        this.activity.uppay(this.activity.orderIsPay.payinfo);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public final void onFailure(String message) {
    super.onFailure(message);
  }
}
