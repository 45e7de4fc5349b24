/*
 * Handles the pay-info reply for payType 4. It parses the reply into the activity's orderIsPay
 * and, when payinfo is present, passes it to the activity's uppay method. A malformed reply is
 * only logged.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.point.PayOrder2Activity;
import com.zj360.app.type.OrderIsPay;

public final class PayOrder2UnionPayCallBack extends CallBack {
    final PayOrder2Activity activity;
    public PayOrder2UnionPayCallBack(PayOrder2Activity argActivity){
            this.activity = argActivity;
    }

    @Override
    public final void onSuccess(String paramAnonymousString){
			Gson gson = new Gson();
			try{
				this.activity.orderIsPay = gson.fromJson(paramAnonymousString, OrderIsPay.class);
				if(this.activity.orderIsPay.payinfo != null){
					String info = this.activity.orderIsPay.payinfo;
					
					this.activity.uppay(this.activity.orderIsPay.payinfo);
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
