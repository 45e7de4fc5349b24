/*
 * Selects PayOrder4Activity's third pay button with the goods price text, and sets payType 3.
 * SubmitPayClickListener2 then requests pay info through wechatCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PayOrder4Activity;

public final class SelectPayMode3AltListener implements View.OnClickListener {

    final PayOrder4Activity activity;

    public SelectPayMode3AltListener(final PayOrder4Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        this.activity.selectPay(PayOrder4Activity.getThirdPayButton(this.activity),
                PayOrder4Activity.getGoodsPriceText(this.activity));
        this.activity.payType = 3;
    }
}
