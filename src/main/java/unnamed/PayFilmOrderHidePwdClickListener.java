/*
 * Dismisses the pay-password panel and re-enables the button from getWechatButton, undoing the
 * disable done by PayFilmOrderPwdSubmitClickListener when a password is submitted.
 */
package unnamed;

import android.view.View;

import com.zj360.app.film.PayFilmOrderActivity;

public final class PayFilmOrderHidePwdClickListener implements View.OnClickListener {
    final PayFilmOrderActivity activity;

    public PayFilmOrderHidePwdClickListener(PayFilmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.passwordLayout.setVisibility(View.GONE);
        PayFilmOrderActivity.getWechatButton(activity).setEnabled(true);
    }
}
