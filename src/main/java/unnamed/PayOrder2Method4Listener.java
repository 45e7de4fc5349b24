/*
 * Has the same effect as PayOrder2Method4AltListener: it highlights the fourth option via
 * selectPay and sets payType to 4, which routes later pay-info requests to unionPayCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PayOrder2Activity;

public final class PayOrder2Method4Listener  implements View.OnClickListener {
    final PayOrder2Activity activity;
    public PayOrder2Method4Listener(PayOrder2Activity argActivity){
            this.activity = argActivity;
    }

    @Override
    public final void onClick(View paramView){
    	this.activity.selectPay(PayOrder2Activity.getMethod4Button(this.activity),PayOrder2Activity.getMethod4PriceText(this.activity));
    	this.activity.payType = 4;
    }    
}
