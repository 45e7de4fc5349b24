/*
 * Click listener for the second payment option. It highlights the button and price text from
 * PayOrder3Activity's static getters and sets payType to 2, which submitOrder later receives.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PayOrder3Activity;

public final class PayOrder3Method2AltListener implements View.OnClickListener {
    final PayOrder3Activity activity;
    public PayOrder3Method2AltListener(PayOrder3Activity argActivity){
            this.activity = argActivity;
    }

    @Override
    public final void onClick(View paramView){
    	this.activity.selectPay(PayOrder3Activity.getMethod2Button(this.activity), PayOrder3Activity.getMethod2PriceText(this.activity));
    	this.activity.payType = 2;
    }
	
}
