/*
 * Closes the wallet password panel and re-enables the confirm button, so a later attempt can
 * submit after the confirm listener disabled it.
 */
package unnamed;

import android.view.View;

import com.zj360.app.flower.PayOrderActivity;

public final class PayOrderDismissClickListener implements View.OnClickListener {
    final PayOrderActivity activity;

    public PayOrderDismissClickListener(PayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.walletLayout.setVisibility(View.GONE);
        PayOrderActivity.getConfirmButton(this.activity).setEnabled(true);
    }
}
