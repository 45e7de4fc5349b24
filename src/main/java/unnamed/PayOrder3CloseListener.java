/*
 * Click listener that closes the PayOrder3 screen by calling finish on the activity's mActivity.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PayOrder3Activity;

public final class PayOrder3CloseListener implements View.OnClickListener {
    final PayOrder3Activity activity;
    public PayOrder3CloseListener(PayOrder3Activity argActivity){
            this.activity = argActivity;
    }

    @Override
    public final void onClick(View paramView){
    	this.activity.mActivity.finish();
    }

}
