/*
 * Dispatches the pay button on PayOrderActivity by payMethod. Values 1, 2 and 3 request payment
 * info for orderSn through the wxPay, alipay and unionPay callbacks. Any other value pays from the
 * account balance, which first needs a pay password and enough currency before noOpLayout is
 * shown.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mslibs.utils.MsStringUtils;
import com.zj360.app.api.Api;
import com.zj360.app.hoteltehui.PayOrderActivity;
import com.zj360.app.user.UserChangePwdActivity;

public final class PayOrderClickListener implements View.OnClickListener {
	final PayOrderActivity activity;
	
	public PayOrderClickListener(PayOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if(activity.payMethod ==1){
			new Api(activity.wxPayCallBack, activity.mApp).getOrderPayInfoTehui(activity.payMethod, activity.orderSn);
			// payResultState becomes 1 as soon as the request is sent. PayResultReceiver3 later
			// moves it to 2 or 3 on the matching broadcast.
			activity.payResultState=1;
		}else if(activity.payMethod ==2){
			new Api(activity.alipayCallBack, activity.mApp).getOrderPayInfoTehui(activity.payMethod, activity.orderSn);
		}else if(activity.payMethod ==3){
			new Api(activity.unionPayCallBack, activity.mApp).getOrderPayInfoTehui(activity.payMethod, activity.orderSn);
		}else {
			if(activity.userInfo.pay_pwd!=null&&activity.userInfo.pay_pwd.length()>0){
				// Both amounts go through str2double before comparing. For example, currency "50"
				// against price "80.5" shows the insufficient-balance message.
				if(MsStringUtils.str2double(activity.userInfo.currency)<MsStringUtils.str2double(activity.price)){//余额不足
					activity.showMessage("V币余额不足，请选择其他支付方式");
				}else{
					activity.noOpLayout.setVisibility(View.VISIBLE);
				}
			}else{
				// With no pay password set, the user sees a notice and is sent to
				// UserChangePwdActivity.
				activity.showMessage("您还未设置支付密码");
				Intent intent = new Intent(activity.mContext, UserChangePwdActivity.class); 
				activity.startActivity(intent);
			}
		}
	}
}
