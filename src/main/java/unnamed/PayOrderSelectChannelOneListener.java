package unnamed;

import android.view.View;

import com.zj360.app.flower.PayOrderActivity;

/**
 * Selects the first pay channel by passing the wechat button and pay-amount text to selectPay and
 * setting payType to 1 for the submit listener.
 */
public final class PayOrderSelectChannelOneListener implements View.OnClickListener {
    final PayOrderActivity activity;

    public PayOrderSelectChannelOneListener(PayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.selectPay(PayOrderActivity.getWechatButton(this.activity), PayOrderActivity.getPayAmountText(this.activity));
        this.activity.payType = 1;
    }
}
