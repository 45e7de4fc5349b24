/*
 * Back button handler for the payment screen: it closes the activity through its mActivity
 * reference and changes no other state.
 */
package unnamed;

import android.view.View;

import com.zj360.app.flower.PayOrderActivity;

public final class PayOrderBackListener implements View.OnClickListener {
    final PayOrderActivity activity;

    public PayOrderBackListener(PayOrderActivity payOrderActivity) {
        this.activity = payOrderActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.mActivity.finish();
    }
}
