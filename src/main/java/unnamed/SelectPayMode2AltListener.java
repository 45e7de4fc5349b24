/*
 * Selects PayOrder4Activity's second pay button with the text from getTotalPriceText2, and sets
 * payType 2. SubmitPayClickListener2 then requests pay info through balanceCallBack and sets
 * payState to 1.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PayOrder4Activity;

public final class SelectPayMode2AltListener implements View.OnClickListener {

    final PayOrder4Activity activity;

    public SelectPayMode2AltListener(final PayOrder4Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        this.activity.selectPay(PayOrder4Activity.getSecondPayButton(this.activity),
                PayOrder4Activity.getTotalPriceText2(this.activity));
        this.activity.payType = 2;
    }
}
