/*
 * Handles the server reply to a payment request in OrderPayActivity. The reply is parsed into
 * orderPay. payType, set by the pay-mode click listeners, picks the next step: 1 reports success
 * and leaves the screen, while 2, 3 and 4 pass payinfo to wxpay, alipay or uppay. Success and
 * failure both re-enable alipayButton.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.order.OrderCityListActivity;
import com.zj360.app.shop.OrderPayActivity;
import com.zj360.app.type.OrderPay;

public final class OrderPayCallBack extends CallBack
{
    final OrderPayActivity activity;
    
    public OrderPayCallBack(final OrderPayActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onSuccess(final String s) {
        // The button is re-enabled first, so it comes back even when parsing throws or payinfo is
        // null.
        this.activity.alipayButton.setEnabled(true);
        final Gson gson = new Gson();
        try {
            this.activity.orderPay = gson.fromJson(s, OrderPay.class);
            // A reply without payinfo stops here, with no message and no navigation.
            if (this.activity.orderPay.payinfo == null) {
                return;
            }
            switch (this.activity.payType) {
                case 1: {
                    this.activity.showMessage("支付成功");
                    // A launchFlag of 1 only finishes. Any other value opens OrderCityListActivity
                    // before finishing, and both paths then send the two update broadcasts.
                    if (this.activity.launchFlag == 1) {
                        this.activity.finish();
                    }
                    else {
                        final Intent intent = new Intent(this.activity.mContext, OrderCityListActivity.class);
                        this.activity.startActivity(intent);
                        this.activity.finish();
                    }
                    this.activity.sendBroadcast("zj360.point.update");
                    this.activity.sendBroadcast("zj360.order.update");
                    break;
                }
                case 2: {
                    this.activity.wxpay(this.activity.orderPay.payinfo);
                    break;
                }
                case 3: {
                    // Only the second argument depends on launchFlag: it is 2 when launchFlag is 1
                    // and 1 otherwise. The third argument is 11 in both cases.
                    if (this.activity.launchFlag == 1) {
                        this.activity.alipay(this.activity.orderPay.payinfo, 2, 11);
                    }
                    else {
                        this.activity.alipay(this.activity.orderPay.payinfo, 1, 11);
                    }
                    break;
                }
                case 4: {
                    this.activity.uppay(this.activity.orderPay.payinfo);
                    break;
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    @Override
    public final void onFailure(final String s) {
        super.onFailure(s);
        this.activity.showMessage(s);
        this.activity.alipayButton.setEnabled(true);
    }
}
