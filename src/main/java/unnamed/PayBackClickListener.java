/*
 * Leaves the payment screen when its back control is clicked, by finishing the activity's
 * mActivity reference.
 */
package unnamed;

import android.view.View;

import com.zj360.app.scenery.PayOrderActivity;

public final class PayBackClickListener implements View.OnClickListener {
    final PayOrderActivity activity;

    public PayBackClickListener(PayOrderActivity payOrderActivity) {
        this.activity = payOrderActivity;
    }

    @Override
    public final void onClick(View v) {
        activity.mActivity.finish();
    }
}
