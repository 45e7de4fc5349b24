/*
 * Payment option click: passes the button from getUnionPayButton and the total price text to
 * selectPay, then sets payType to 3. PayOrderInfoCallBack later sends payType with orderSn.
 */
package unnamed;

import android.view.View;

import com.zj360.app.flower.PayOrderActivity;

public final class PayOrderSelectFirstListener implements View.OnClickListener {
    final PayOrderActivity activity;

    public PayOrderSelectFirstListener(PayOrderActivity payOrderActivity) {
        this.activity = payOrderActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.selectPay(PayOrderActivity.getUnionPayButton(this.activity), PayOrderActivity.getTotalPriceText(this.activity));
        this.activity.payType = 3;
    }
}
