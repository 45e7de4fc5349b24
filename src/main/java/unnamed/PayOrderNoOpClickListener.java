/*
 * Click listener bound to a payment-order screen whose onClick body is empty, so clicks on its
 * view change nothing.
 */
package unnamed;

import android.view.View;

import com.zj360.app.beauty.PayOrderActivity;

public final class PayOrderNoOpClickListener implements View.OnClickListener {
    final PayOrderActivity payOrderActivity;

    public PayOrderNoOpClickListener(PayOrderActivity payOrderActivity) {
        this.payOrderActivity = payOrderActivity;
    }

    @Override
    public final void onClick(View view) {
    }
}
