/*
 * Passes the getBalancePayButton button and getBalanceAmountText view to selectPay, then sets
 * payMode 3, which PayFilmOrderPayClickListener routes to balanceCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.film.PayFilmOrderActivity;

public final class PayFilmOrderSelectType3ClickListener implements View.OnClickListener {
    final PayFilmOrderActivity activity;

    public PayFilmOrderSelectType3ClickListener(PayFilmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.selectPay(PayFilmOrderActivity.getBalancePayButton(activity), PayFilmOrderActivity.getBalanceAmountText(activity));
        activity.payMode = 3;
    }
}
