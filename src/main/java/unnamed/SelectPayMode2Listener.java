/*
 * Click handler choosing PayOrder4Activity's second pay method. selectPay receives the second pay
 * button and the getTotalPriceText2 text from the activity's static getters, and the choice is
 * then kept in payType.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PayOrder4Activity;

public final class SelectPayMode2Listener implements View.OnClickListener {

    final PayOrder4Activity activity;

    public SelectPayMode2Listener(final PayOrder4Activity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onClick(final View view) {
        this.activity.selectPay(PayOrder4Activity.getSecondPayButton(this.activity),
                PayOrder4Activity.getTotalPriceText2(this.activity));
        // payType 2 makes SubmitPayClickListener2 use balanceCallBack and set payState to 1.
        this.activity.payType = 2;
    }
}
