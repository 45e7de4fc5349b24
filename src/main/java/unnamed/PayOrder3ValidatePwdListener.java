/*
 * Sends the entered pay password for validation on click. A non-empty trimmed passwordEdit value
 * is stored in payPwd and passed to validatePayPwd with payPwdCallback. The confirm button is then
 * disabled until something re-enables it, as PayOrder3HidePwdListener does. An empty entry only
 * shows a prompt.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.point.PayOrder3Activity;

public final class PayOrder3ValidatePwdListener implements View.OnClickListener {
    final PayOrder3Activity activity;
    public PayOrder3ValidatePwdListener(PayOrder3Activity argActivity){
            this.activity = argActivity;
    }

    @Override
    public final void onClick(View paramView){
    	this.activity.payPwd = this.activity.passwordEdit.getText().toString().trim();
    	if(this.activity.payPwd != null && this.activity.payPwd.length()>0){
			new Api(this.activity.payPwdCallback, this.activity.mApp).validatePayPwd(this.activity.payPwd);
        	this.activity.passwordConfirmButton.setEnabled(false);			    
    	}else{
    		this.activity.showMessage("请先输入支付密码");
    	}
    }
}
