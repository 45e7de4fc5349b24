/*
 * Selects pay type 1, which PayClickListener2 sends to the server with prepayCallBack. The
 * option-two button and the option-one text are highlighted through selectPay, the same as
 * SelectPayModeOneListener.
 */
package unnamed;

import android.view.View;

import com.zj360.app.scenery.PayOrderActivity;

public final class SelectPayModeOneAltListener implements View.OnClickListener {
    final PayOrderActivity activity;

    public SelectPayModeOneAltListener(PayOrderActivity payOrderActivity) {
        this.activity = payOrderActivity;
    }

    @Override
    public final void onClick(View v) {
        activity.selectPay(PayOrderActivity.getOption2Button(activity), PayOrderActivity.getOption1Text(activity));
        activity.payType = 1;
    }
}
