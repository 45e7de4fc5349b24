/*
 * Selects pay type 3, which PayClickListener2 sends to the server with resultCallBack. The
 * option-four button and the option-four text are highlighted through selectPay.
 */
package unnamed;

import android.view.View;

import com.zj360.app.scenery.PayOrderActivity;

public final class SelectPayModeThreeListener implements View.OnClickListener {
    final PayOrderActivity activity;

    public SelectPayModeThreeListener(PayOrderActivity payOrderActivity) {
        this.activity = payOrderActivity;
    }

    @Override
    public final void onClick(View v) {
        activity.selectPay(PayOrderActivity.getOption4Button(activity), PayOrderActivity.getOption4Text(activity));
        activity.payType = 3;
    }
}
