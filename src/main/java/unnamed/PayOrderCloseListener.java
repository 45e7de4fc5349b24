/*
 * Click listener that closes the payment-order screen by calling finish() on the activity held in
 * that screen's mActivity field.
 */
package unnamed;

import android.view.View;

import com.zj360.app.beauty.PayOrderActivity;

public final class PayOrderCloseListener implements View.OnClickListener {
    final PayOrderActivity payOrderActivity;

    public PayOrderCloseListener(PayOrderActivity payOrderActivity) {
        this.payOrderActivity = payOrderActivity;
    }

    @Override
    public final void onClick(View view) {
        this.payOrderActivity.mActivity.finish();
    }
}
