/*
 * Has the same effect as PayOrder3Method2AltListener: selectPay highlights the second option and
 * payType becomes 2. Only payType 1 gets the local password and balance checks on submit.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PayOrder3Activity;

public final class PayOrder3Method2Listener implements View.OnClickListener {
    final PayOrder3Activity activity;
    public PayOrder3Method2Listener(PayOrder3Activity argActivity){
            this.activity = argActivity;
    }

    @Override
    public final void onClick(View paramView){
    	this.activity.selectPay(PayOrder3Activity.getMethod2Button(this.activity), PayOrder3Activity.getMethod2PriceText(this.activity));
    	this.activity.payType = 2;
    }                
}
