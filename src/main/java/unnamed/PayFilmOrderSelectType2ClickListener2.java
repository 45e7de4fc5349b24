/*
 * Same as PayFilmOrderSelectType2ClickListener: hands getAlipayButton and getWechatAmountText to
 * selectPay and sets payMode 2 for PayFilmOrderPayClickListener.
 */
package unnamed;

import android.view.View;

import com.zj360.app.film.PayFilmOrderActivity;

public final class PayFilmOrderSelectType2ClickListener2 implements View.OnClickListener {
    final PayFilmOrderActivity activity;

    public PayFilmOrderSelectType2ClickListener2(PayFilmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.selectPay(PayFilmOrderActivity.getAlipayButton(activity), PayFilmOrderActivity.getWechatAmountText(activity));
        activity.payMode = 2;
    }
}
