/*
 * Click listener that selects the first payment option. selectPay highlights method1Button and
 * method1PriceText, then payType becomes 1, which the submit listener and order callback read.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PayOrder2Activity;

public final class PayOrder2Method1AltListener implements View.OnClickListener {
    final PayOrder2Activity activity;
    public PayOrder2Method1AltListener(PayOrder2Activity argActivity){
            this.activity = argActivity;
    }

    @Override
    public final void onClick(View paramView){
    	this.activity.selectPay(this.activity.method1Button,this.activity.method1PriceText);
    	this.activity.payType = 1;
    }
}
