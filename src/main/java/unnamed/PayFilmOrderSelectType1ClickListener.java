/*
 * Passes the getUnionPayButton button and getAlipayAmountText view to selectPay, then sets payMode
 * 1, which PayFilmOrderPayClickListener uses to route the payment.
 */
package unnamed;

import android.view.View;

import com.zj360.app.film.PayFilmOrderActivity;

public final class PayFilmOrderSelectType1ClickListener implements View.OnClickListener {
    final PayFilmOrderActivity activity;

    public PayFilmOrderSelectType1ClickListener(PayFilmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.selectPay(PayFilmOrderActivity.getUnionPayButton(activity), PayFilmOrderActivity.getAlipayAmountText(activity));
        activity.payMode = 1;
    }
}
