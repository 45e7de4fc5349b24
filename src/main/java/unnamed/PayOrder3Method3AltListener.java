/*
 * Click listener for the third payment option. It highlights the button and price text from the
 * static getters and sets payType to 3, the value later passed to submitOrder.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PayOrder3Activity;

public final class PayOrder3Method3AltListener implements View.OnClickListener {
    final PayOrder3Activity activity;
    public PayOrder3Method3AltListener(PayOrder3Activity argActivity){
            this.activity = argActivity;
    }

    @Override
    public final void onClick(View paramView){
    	this.activity.selectPay(PayOrder3Activity.getMethod3Button(this.activity), PayOrder3Activity.getMethod3PriceText(this.activity));
    	this.activity.payType = 3;
    }
}
