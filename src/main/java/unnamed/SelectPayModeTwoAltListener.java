/*
 * Selects pay type 2, which PayClickListener2 sends to the server with statusCallBack. The
 * option-three button and the option-two text are highlighted through selectPay, the same as
 * SelectPayModeTwoListener.
 */
package unnamed;

import android.view.View;

import com.zj360.app.scenery.PayOrderActivity;

public final class SelectPayModeTwoAltListener implements View.OnClickListener {
    final PayOrderActivity activity;

    public SelectPayModeTwoAltListener(PayOrderActivity payOrderActivity) {
        this.activity = payOrderActivity;
    }

    @Override
    public final void onClick(View v) {
        activity.selectPay(PayOrderActivity.getOption3Button(activity), PayOrderActivity.getOption2Text(activity));
        activity.payType = 2;
    }
}
