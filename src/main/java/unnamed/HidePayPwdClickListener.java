/*
 * Cancels the balance payment that PayClickListener2 started by opening the pay password panel, so
 * no password check is sent.
 */
package unnamed;

import android.view.View;

import com.zj360.app.scenery.PayOrderActivity;

public final class HidePayPwdClickListener implements View.OnClickListener {
    final PayOrderActivity activity;

    public HidePayPwdClickListener(PayOrderActivity payOrderActivity) {
        this.activity = payOrderActivity;
    }

    @Override
    public final void onClick(View v) {
        // Hides the pay password panel and re-enables the option-one button.
        activity.payOptionLayout.setVisibility(View.GONE);
        // ValidatePayPwdClickListener4 disables this button while a check runs, so cancelling must
        // enable it again.
        PayOrderActivity.getOption1Button(activity).setEnabled(true);
    }
}
