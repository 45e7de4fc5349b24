/*
 * Parses a pay-info reply into the activity's payStatus and passes its payinfo string to wxpay
 * when it is present; a null payinfo does nothing.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.ktv.PayOrderActivity;
import com.zj360.app.type.OrderIsPay;

public final class WxPayOrderCallBack extends CallBack {
  final PayOrderActivity activity;

  public WxPayOrderCallBack(PayOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onSuccess(String rs) {
    Gson gson = new Gson();
    try {
      activity.payStatus = gson.fromJson(rs, OrderIsPay.class);
      if (activity.payStatus.payinfo != null) {
        activity.wxpay(activity.payStatus.payinfo);
      }
    } catch (Exception ex) {
      // Parse errors and exceptions from wxpay are only printed here, so the user sees no message.
      ex.printStackTrace();
    }
  }

  @Override
  public final void onFailure(String msg) {
    super.onFailure(msg);
  }
}
