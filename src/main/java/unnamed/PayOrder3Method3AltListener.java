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
    	// Same effect as PayOrder3Method3Listener, so either view selects Alipay. Keep both in
    	// step.
    	this.activity.selectPay(PayOrder3Activity.getAlipayLayout(this.activity), PayOrder3Activity.getAlipayCheck(this.activity));
    	this.activity.payType = 3;
    }
}
