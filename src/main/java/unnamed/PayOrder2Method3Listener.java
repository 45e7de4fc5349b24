/*
 * Has the same effect as PayOrder2Method3AltListener: it highlights the third option via selectPay
 * and sets payType to 3, which makes later pay-info requests go to alipayCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PayOrder2Activity;

public final class PayOrder2Method3Listener  implements View.OnClickListener {
    final PayOrder2Activity activity;
    public PayOrder2Method3Listener(PayOrder2Activity argActivity){
            this.activity = argActivity;
    }

    @Override
    public final void onClick(View paramView){
    	
    	this.activity.selectPay(PayOrder2Activity.getMethod3Button(this.activity),PayOrder2Activity.getMethod3PriceText(this.activity));
    	this.activity.payType = 3;
    }
    
}
