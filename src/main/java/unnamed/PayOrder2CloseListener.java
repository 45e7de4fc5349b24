/*
 * Click listener that closes the payment screen by calling finish on the activity's mActivity.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PayOrder2Activity;

public final class PayOrder2CloseListener implements View.OnClickListener {
    final PayOrder2Activity activity;
    public PayOrder2CloseListener(PayOrder2Activity argActivity){
            this.activity = argActivity;
    }

    @Override
    public final void onClick(View paramView){
    	this.activity.mActivity.finish();
    }    
}
