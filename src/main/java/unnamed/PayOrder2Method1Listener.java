/*
 * Has the same effect as PayOrder2Method1AltListener: selectPay is called on method1Button and
 * method1PriceText, and payType is set to 1.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PayOrder2Activity;

public final class PayOrder2Method1Listener  implements View.OnClickListener {
    final PayOrder2Activity activity;
    public PayOrder2Method1Listener(PayOrder2Activity argActivity){
            this.activity = argActivity;
    }

    @Override
    public final void onClick(View paramView){
    	this.activity.selectPay(this.activity.method1Button,this.activity.method1PriceText);
    	this.activity.payType = 1;
    }  
}
