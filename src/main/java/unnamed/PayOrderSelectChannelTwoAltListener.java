package unnamed;

import android.view.View;

import com.zj360.app.flower.PayOrderActivity;

/**
 * Selects the second pay channel: selectPay gets the alipay button and the paid-price text, and
 * payType 2 picks the second request branch of PayOrderSubmitClickListener.
 */
public final class PayOrderSelectChannelTwoAltListener implements View.OnClickListener {
    final PayOrderActivity activity;

    public PayOrderSelectChannelTwoAltListener(PayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.selectPay(PayOrderActivity.getAlipayButton(this.activity), PayOrderActivity.getPaidPriceText(this.activity));
        this.activity.payType = 2;
    }
}
