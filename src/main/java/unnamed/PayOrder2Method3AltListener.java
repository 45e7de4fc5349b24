/*
 * Click listener for the third payment option. It highlights the button and price text returned by
 * the static getters and sets payType to 3, so the order callback requests pay info with
 * alipayCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PayOrder2Activity;

public final class PayOrder2Method3AltListener implements View.OnClickListener {
    final PayOrder2Activity activity;
    public PayOrder2Method3AltListener(PayOrder2Activity argActivity){
            this.activity = argActivity;
    }

    @Override
    public final void onClick(View paramView){
    	this.activity.selectPay(PayOrder2Activity.getMethod3Button(this.activity),PayOrder2Activity.getMethod3PriceText(this.activity));
    	this.activity.payType = 3;
    }
}
