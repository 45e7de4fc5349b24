/*
 * Handles the reply to a pay-info request: the JSON is parsed into an OrderIsPay kept on the
 * activity as payStatus, and when it carries payinfo that string goes to the activity's alipay
 * method.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.ktv.PayOrderActivity;
import com.zj360.app.type.OrderIsPay;

public final class AlipayOrderCallBack extends CallBack {
  final PayOrderActivity activity;

  public AlipayOrderCallBack(PayOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onSuccess(String rs) {
    Gson gson = new Gson();
    try {
      // If parsing fails or yields null, this line or the next throws, and the catch only prints
      // the stack trace, so the user is told nothing.
      activity.payStatus = gson.fromJson(rs, OrderIsPay.class);
      if (activity.payStatus.payinfo != null) {
        String json = activity.payStatus.payinfo;
        // A flag of 0 passes 1 as the second argument and any other flag passes 2; the third
        // argument is 3 either way.
        if (activity.flag == 0)
          activity.alipay(activity.payStatus.payinfo, 1, 3);
        else
          activity.alipay(activity.payStatus.payinfo, 2, 3);
      }
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  @Override
  public final void onFailure(String msg) {
    super.onFailure(msg);
  }
}
