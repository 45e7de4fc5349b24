/*
 * Hides the pay-password layout and re-enables its confirm button, which
 * PayOrder3ValidatePwdListener disables while a check is sent, so a later attempt can be made.
 */
package unnamed;

import android.view.View;

import com.zj360.app.point.PayOrder3Activity;

public final class PayOrder3HidePwdListener implements View.OnClickListener {
    final PayOrder3Activity activity;
    public PayOrder3HidePwdListener(PayOrder3Activity argActivity){
            this.activity = argActivity;
    }

    @Override
    public final void onClick(View paramView){
    	this.activity.passwordLayout.setVisibility(View.GONE);
    	this.activity.passwordConfirmButton.setEnabled(true);
    }
}
