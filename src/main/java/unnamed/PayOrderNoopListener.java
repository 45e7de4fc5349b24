/*
 * Click listener whose onClick is empty; a view that uses it takes clicks with no effect on the
 * payment screen.
 */
package unnamed;

import android.view.View;

import com.zj360.app.flower.PayOrderActivity;

public final class PayOrderNoopListener implements View.OnClickListener {
    final PayOrderActivity activity;

    public PayOrderNoopListener(PayOrderActivity payOrderActivity) {
        this.activity = payOrderActivity;
    }

    @Override
    public final void onClick(View v) {
    }
}
