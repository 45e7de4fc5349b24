package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.point.PayOrder3Activity;
import com.zj360.app.type.OrderIsPay;

public final class WxPayCallback extends CallBack {

    final PayOrder3Activity activity;

    public WxPayCallback(final PayOrder3Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(final String body) {
        final Gson gson = new Gson();
        try {
            // The result is kept on activity.orderIsPay. An empty body gives null, and the exception on
            // the next line is swallowed below.
            this.activity.orderIsPay = gson.fromJson(body, OrderIsPay.class);
            // wxpay is called only when the server returned payinfo.
            if (this.activity.orderIsPay.payinfo != null) {
                this.activity.wxpay(this.activity.orderIsPay.payinfo);
            }
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    @Override
    public final void onFailure(final String errorMsg) {
        super.onFailure(errorMsg);
    }
}
