/*
 * Same as PayFilmOrderSelectType1ClickListener: hands getUnionPayButton and getAlipayAmountText to
 * selectPay and sets payMode 1 for PayFilmOrderPayClickListener.
 */
package unnamed;

import android.view.View;

import com.zj360.app.film.PayFilmOrderActivity;

public final class PayFilmOrderSelectType1ClickListener2 implements View.OnClickListener {
    final PayFilmOrderActivity activity;

    public PayFilmOrderSelectType1ClickListener2(PayFilmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.selectPay(PayFilmOrderActivity.getUnionPayButton(activity), PayFilmOrderActivity.getAlipayAmountText(activity));
        activity.payMode = 1;
    }
}
