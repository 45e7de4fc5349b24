/*
 * Handles the pay-info reply for payType 2. It parses the reply into the activity's orderIsPay and
 * hands a non-null payinfo to wxpay. A parsing error is logged and the reply is otherwise dropped.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.point.PayOrder2Activity;
import com.zj360.app.type.OrderIsPay;

public final class PayOrder2WxPayCallBack extends CallBack {
    final PayOrder2Activity activity;
    public PayOrder2WxPayCallBack(PayOrder2Activity argActivity){
            this.activity = argActivity;
    }

    @Override
    public final void onSuccess(String paramAnonymousString){
			Gson gson = new Gson();
			try{
				this.activity.orderIsPay = gson.fromJson(paramAnonymousString, OrderIsPay.class);
				if(this.activity.orderIsPay.payinfo != null){
					this.activity.wxpay(this.activity.orderIsPay.payinfo);	
				}
			}
			catch (Exception e){
				e.printStackTrace();
			}
    }

    @Override
    public final void onFailure(String paramAnonymousString){
      super.onFailure(paramAnonymousString);
    }
}
