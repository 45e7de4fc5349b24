/*
 * Handles the reply after PayOrder3Activity submits a point order. It hides the loading layout,
 * sends a cart broadcast, parses an OrderPoint and stores its order_sn. When payPrice is positive,
 * payType picks the next step: 2, 3 and 4 request pay info through wxPayCallback, alipayCallback
 * and unionPayCallback. Any other value checks the pay password and currency balance before
 * showing passwordLayout. A payPrice of zero or less opens the order list instead.
 */
package unnamed;

import android.content.Intent;

import android.view.View;
import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zj360.app.api.Api;
import com.zj360.app.order.OrderShopListActivity;
import com.zj360.app.point.PayOrder3Activity;
import com.zj360.app.type.OrderPoint;
import com.zj360.app.user.UserChangePwdActivity;

public final class OrderPointCallback extends CallBack {

    final PayOrder3Activity activity;

    public OrderPointCallback(final PayOrder3Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(final String body) {
        this.activity.dismissLoadingLayout();
        // The broadcast is sent before parsing, so it goes out even when the body fails to parse.
        this.activity.sendBroadcast("com.zj360.POINT_CART_SUB");
        final Gson gson = new Gson();
        try {
            final OrderPoint tmpOrderPoint = gson.fromJson(body, OrderPoint.class);
            if (MsStringUtils.str2double(this.activity.payPrice) > 0.0D) {
                // If there is no OrderPoint or no order_sn, nothing more happens, and the loading
                // layout is already hidden.
                if ((tmpOrderPoint != null) && (tmpOrderPoint.order_sn != null)) {
                    // orderSn is stored on the activity because getBigOrderPayInfo here, and
                    // PayPwdCallback later, read it from there.
                    this.activity.orderSn = tmpOrderPoint.order_sn;

                    if (this.activity.payType == 2) {
                        new Api(this.activity.wxPayCallback, this.activity.mApp).getBigOrderPayInfo(
                                this.activity.orderSn, this.activity.payType);
                        // Only payType 2 sets payResult to 1. PayOrderBroadcastReceiver later sets
                        // it to 2 or 3 when the wechat success or fail broadcast arrives.
                        this.activity.payResult = 1;
                    } else if (this.activity.payType == 3) {
                        new Api(this.activity.alipayCallback, this.activity.mApp).getBigOrderPayInfo(
                                this.activity.orderSn, this.activity.payType);

                    } else if (this.activity.payType == 4) {
                        new Api(this.activity.unionPayCallback, this.activity.mApp).getBigOrderPayInfo(
                                this.activity.orderSn, this.activity.payType);

                    } else if ((this.activity.userResponse.pay_pwd == null)
                            || (this.activity.userResponse.pay_pwd.length() <= 0)) {
                        // Reached for payType 1 or any unlisted value when no pay password is set.
                        // The user is sent to UserChangePwdActivity.
                        this.activity.showMessage("您还未设置支付密码");
                        final Intent intent = new Intent(this.activity.mContext, UserChangePwdActivity.class);
                        this.activity.startActivity(intent);
                    } else if (MsStringUtils.str2double(this.activity.userResponse.currency) < MsStringUtils
                            .str2double(this.activity.payPrice + "")) {
                        // Example: if currency parses to 30 and payPrice to 45, this message is
                        // shown. Equal values pass and reveal passwordLayout.
                        this.activity.showMessage("V币余额不足，请选择其他支付方式");
                    } else {
                        // enough balance: show the pay password input
                        this.activity.passwordLayout.setVisibility(View.VISIBLE);
                    }
                }

            } else {
                // nothing left to pay: go straight to the order list
                final Intent intent = new Intent(this.activity.mContext, OrderShopListActivity.class);
                intent.putExtra("buyType", this.activity.buyTypeFlag);
                this.activity.startActivity(intent);
            }
        } catch (Exception localException) {
            localException.printStackTrace();
        }

    }

    @Override
    public final void onFailure(final String errorMsg) {
        // Failure shows the error and hides the loading layout, but unlike onSuccess it sends no
        // cart broadcast.
        super.onFailure(errorMsg);
        this.activity.showMessage(errorMsg);
        this.activity.dismissLoadingLayout();
    }
}
