/*
 * Chooses PayOrder4Activity's fourth pay option. selectPay gets the fourth pay button and the
 * coupon price text from the activity's static getters, and payType 4 makes
 * SubmitPayClickListener2 request pay info through alipayCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PayOrder4Activity;

public final class Order4SelectPayMode4AltListener implements View.OnClickListener {

    final PayOrder4Activity activity;

    public Order4SelectPayMode4AltListener(final PayOrder4Activity activity1) {
        this.activity = activity1;
    }

    @Override
    public final void onClick(final View view) {
        this.activity.selectPay(PayOrder4Activity.getFourthPayButton(this.activity),
                PayOrder4Activity.getCouponPriceText(this.activity));
        this.activity.payType = 4;
    }
}
