/*
 * Selects the first pay channel: selectPay gets the wechat button and the pay-amount text, and
 * payType 1 picks the first request branch of PayOrderSubmitClickListener.
 */
package unnamed;

import android.view.View;

import com.zj360.app.flower.PayOrderActivity;

public final class PayOrderSelectChannelOneAltListener implements View.OnClickListener {
    final PayOrderActivity activity;

    public PayOrderSelectChannelOneAltListener(PayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.selectPay(PayOrderActivity.getWechatButton(this.activity), PayOrderActivity.getPayAmountText(this.activity));
        this.activity.payType = 1;
    }
}
