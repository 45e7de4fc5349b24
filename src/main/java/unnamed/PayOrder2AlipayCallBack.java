/*
 * Handles the server reply to a pay-info request. It parses the reply into an OrderIsPay stored on
 * the activity and, when that object has a payinfo string, passes it to the activity's alipay
 * method.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.point.PayOrder2Activity;
import com.zj360.app.type.OrderIsPay;

public final class PayOrder2AlipayCallBack extends CallBack {
	final PayOrder2Activity activity;
    public PayOrder2AlipayCallBack(PayOrder2Activity argActivity){
        this.activity = argActivity;
    }

    @Override
    public final void onSuccess(String paramAnonymousString){
			Gson gson = new Gson();
			try{
				// The parsed object is kept on the activity. A malformed reply is caught below and
				// only logged, so nothing further happens.
				this.activity.orderIsPay = gson.fromJson(paramAnonymousString, OrderIsPay.class);
				if(this.activity.orderIsPay.payinfo != null){
					String info = this.activity.orderIsPay.payinfo;
					
					// The second argument is 2 when the activity's type is 2 and 1 for any other
					// type; the third argument is always 12.
					if(this.activity.type == 2){
						this.activity.alipay(this.activity.orderIsPay.payinfo,2,12);
					}
					else{
						this.activity.alipay(this.activity.orderIsPay.payinfo,1,12);
					}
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
