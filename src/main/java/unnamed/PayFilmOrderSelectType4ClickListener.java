/*
 * Passes cardPayButton and payAmountText to selectPay and sets payMode 4, which
 * PayFilmOrderPayClickListener handles in its balance and pay-password branch.
 */
package unnamed;

import android.view.View;

import com.zj360.app.film.PayFilmOrderActivity;

public final class PayFilmOrderSelectType4ClickListener implements View.OnClickListener {
    final PayFilmOrderActivity activity;

    public PayFilmOrderSelectType4ClickListener(PayFilmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.selectPay(activity.cardPayButton, activity.payAmountText);
        activity.payMode = 4;
    }
}
