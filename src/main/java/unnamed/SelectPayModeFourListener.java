/*
 * Selects pay type 4, which PayClickListener2 treats as a balance payment. selectedPayButton and
 * payAmountText are highlighted through selectPay. It does the same as
 * SelectPayModeFourAltListener.
 */
package unnamed;

import android.view.View;

import com.zj360.app.scenery.PayOrderActivity;

public final class SelectPayModeFourListener implements View.OnClickListener {
    final PayOrderActivity activity;

    public SelectPayModeFourListener(PayOrderActivity payOrderActivity) {
        this.activity = payOrderActivity;
    }

    @Override
    public final void onClick(View arg0) {
        activity.selectPay(activity.selectedPayButton, activity.payAmountText);
        activity.payType = 4;
    }
}
