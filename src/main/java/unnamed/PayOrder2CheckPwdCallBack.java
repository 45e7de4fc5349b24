/*
 * Handles the reply to a pay-password check. On success it requests the order's pay info, with
 * paySuccessCallBack receiving the result. On failure it shows the message, clears the password
 * field and may open the password-setting screen.
 */
package unnamed;

import android.content.Intent;

import com.mslibs.api.CallBack;
import com.zj360.app.api.Api;
import com.zj360.app.point.PayOrder2Activity;
import com.zj360.app.user.UserChangePwdActivity;
import com.zj360.app.widget.FLActivity;

public final class PayOrder2CheckPwdCallBack extends CallBack {
    final PayOrder2Activity activity;
	public PayOrder2CheckPwdCallBack(PayOrder2Activity argActivity){
	    this.activity = argActivity;
	}
	
	@Override
	public final void onSuccess(String paramString  ){   
			// Payment is requested only after the password passes, using the orderSn and payType
			// already held by the activity.
			new Api(this.activity.paySuccessCallBack, this.activity.mApp).getOrderPayInfoPoint(this.activity.orderSn, this.activity.payType);
			this.activity.passwordConfirmButton.setEnabled(true);	
	}
	
	@Override
	public final void onFailure(String paramString){
			super.onFailure(paramString); 
			this.activity.passwordConfirmButton.setEnabled(true);
			this.activity.showMessage(paramString);	
			// A failure text containing 设置 ("set") opens UserChangePwdActivity so the user can
			// create a pay password.
			if(paramString.contains("设置")){
				 Intent intent =  new Intent(this.activity.mContext, UserChangePwdActivity.class);	 
				 this.activity.startActivity(intent);
			}
			((FLActivity)this.activity.mActivity).dismissLoadingLayout();
			// Clearing the field means the next attempt needs a fresh entry.
			this.activity.passwordEdit.setText("");
					
	}

}
