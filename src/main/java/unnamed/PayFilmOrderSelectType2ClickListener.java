/*
 * Passes the getAlipayButton button and getWechatAmountText view to selectPay, then sets payMode
 * 2, which PayFilmOrderPayClickListener routes to orderCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.film.PayFilmOrderActivity;

public final class PayFilmOrderSelectType2ClickListener implements View.OnClickListener {
    final PayFilmOrderActivity activity;

    public PayFilmOrderSelectType2ClickListener(PayFilmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.selectPay(PayFilmOrderActivity.getAlipayButton(activity), PayFilmOrderActivity.getWechatAmountText(activity));
        activity.payMode = 2;
    }
}
