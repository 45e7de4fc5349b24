/*
 * Validates and submits a goods purchase on click. The checks run in order: enough integral for
 * the item times num, a chosen address, and, for payType 1 with a positive total, a stored pay
 * password and enough currency. Only when all of them pass does it show loading and call goodBuy,
 * whose reply goes to orderPointCallBack.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mslibs.utils.MsStringUtils;
import com.zj360.app.api.Api;
import com.zj360.app.point.PayOrder2Activity;
import com.zj360.app.user.UserChangePwdActivity;

public final class PayOrder2SubmitClickListener implements View.OnClickListener {
        final PayOrder2Activity activity;
        public PayOrder2SubmitClickListener(PayOrder2Activity argActivity){
                this.activity = argActivity;
        }

 @Override
 public final void onClick(View paramAnonymousView) { 
     String str = this.activity.inputEdit.getText().toString().trim(); 
		//判断是否可以兑换
		if(Integer.valueOf(this.activity.mallInfo.getIntegral()).intValue()*this.activity.num > Double.valueOf(this.activity.userResponse.integral)){
			this.activity.showMessage("云红包不足，无法兑换");
		}else if(this.activity.addressId != null && this.activity.addressId.length()>0 ){
			if(this.activity.totalPrice >0 && this.activity.payType == 1){
				if(this.activity.userResponse.pay_pwd != null && this.activity.userResponse.pay_pwd.length() >0){
					//判断V币余额是否足够
					if(MsStringUtils.str2double(this.activity.userResponse.currency) < this.activity.totalPrice){
						// Returning here leaves the loading layout hidden, and no order is
						// created.
						this.activity.showMessage("V币余额不足，请选择其他支付方式");return;
					}
				}else{
					this.activity.showMessage("您还未设置支付密码");
					Intent intent =  new Intent(this.activity.mContext, UserChangePwdActivity.class);	 
					this.activity.startActivity(intent);
					return;
				}
			} 
			this.activity.showLoadingLayout("正在提交，请稍后...");
			 // The trimmed inputEdit text is sent along with the item's uuid, the address, the
			 // count and the spec values.
			 new Api(this.activity.orderPointCallBack, this.activity.mApp).goodBuy(this.activity.mallInfo.uuid,this.activity.addressId, this.activity.num,str, this.activity.spec, this.activity.specDetail);	
		}else{
			 this.activity.showMessage("请选择收货地址");
		}
  } 
}
