/*
 * Payment option click: passes defaultPayButton and totalAmountText to selectPay and sets payType
 * to 4, which PayOrderInfoCallBack later sends with orderSn.
 */
package unnamed;

import android.view.View;

import com.zj360.app.flower.PayOrderActivity;

public final class PayOrderSelectFourthListener implements View.OnClickListener {
    final PayOrderActivity activity;

    public PayOrderSelectFourthListener(PayOrderActivity payOrderActivity) {
        this.activity = payOrderActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.selectPay(this.activity.defaultPayButton, this.activity.totalAmountText);
        this.activity.payType = 4;
    }
}
