/*
 * Click listener for the second payment option. It fetches the button and price text through
 * PayOrder2Activity's static getters, highlights them via selectPay and sets payType to 2, which
 * sends later pay-info requests to wxPayCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PayOrder2Activity;

public final class PayOrder2Method2AltListener implements View.OnClickListener {
    final PayOrder2Activity activity;
    public PayOrder2Method2AltListener(PayOrder2Activity argActivity){
            this.activity = argActivity;
    }

    @Override
    public final void onClick(View paramView){
    	this.activity.selectPay(PayOrder2Activity.getMethod2Button(this.activity),PayOrder2Activity.getMethod2PriceText(this.activity));
    	this.activity.payType = 2;
    }
}
