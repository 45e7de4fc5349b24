/*
 * Has the same effect as PayOrder2Method2AltListener: it highlights the second option's button and
 * price text through the static getters, then sets payType to 2, routing pay-info requests to
 * wxPayCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PayOrder2Activity;

public final class PayOrder2Method2Listener  implements View.OnClickListener {
    final PayOrder2Activity activity;
    public PayOrder2Method2Listener(PayOrder2Activity argActivity){
            this.activity = argActivity;
    }

    @Override
    public final void onClick(View paramView){
    	this.activity.selectPay(PayOrder2Activity.getMethod2Button(this.activity),PayOrder2Activity.getMethod2PriceText(this.activity));
    	this.activity.payType = 2;
    }      
}
