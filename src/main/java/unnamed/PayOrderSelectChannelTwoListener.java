package unnamed;

import android.view.View;

import com.zj360.app.flower.PayOrderActivity;

/**
 * Selects the second pay channel by passing the alipay button and paid-price text to selectPay and
 * setting payType to 2 for the submit listener.
 */
public final class PayOrderSelectChannelTwoListener implements View.OnClickListener {
    final PayOrderActivity activity;

    public PayOrderSelectChannelTwoListener(PayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.selectPay(PayOrderActivity.getAlipayButton(this.activity), PayOrderActivity.getPaidPriceText(this.activity));
        this.activity.payType = 2;
    }
}
