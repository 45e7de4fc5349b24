/*
 * Click listener for the fourth payment option. It highlights the button and price text returned
 * by the static getters and sets payType to 4, so pay info is requested with unionPayCallBack.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PayOrder2Activity;

public final class PayOrder2Method4AltListener implements View.OnClickListener {
    final PayOrder2Activity activity;
    public PayOrder2Method4AltListener(PayOrder2Activity argActivity){
            this.activity = argActivity;
    }

    @Override
    public final void onClick(View paramView){
    	this.activity.selectPay(PayOrder2Activity.getMethod4Button(this.activity),PayOrder2Activity.getMethod4PriceText(this.activity));
    	this.activity.payType = 4;
    }
}
