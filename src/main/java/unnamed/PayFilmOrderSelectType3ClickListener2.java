/*
 * Same as PayFilmOrderSelectType3ClickListener: hands getBalancePayButton and getBalanceAmountText
 * to selectPay and sets payMode 3 for PayFilmOrderPayClickListener.
 */
package unnamed;

import android.view.View;

import com.zj360.app.film.PayFilmOrderActivity;

public final class PayFilmOrderSelectType3ClickListener2 implements View.OnClickListener {
    final PayFilmOrderActivity activity;

    public PayFilmOrderSelectType3ClickListener2(PayFilmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.selectPay(PayFilmOrderActivity.getBalancePayButton(activity), PayFilmOrderActivity.getBalanceAmountText(activity));
        activity.payMode = 3;
    }
}
