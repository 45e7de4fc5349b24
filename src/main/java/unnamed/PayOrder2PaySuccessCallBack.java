/*
 * Handles the final payment confirmation. On success it shows a message, opens the order list only
 * when the activity's type is 0, broadcasts two update actions and finishes the activity. On
 * failure it only shows the message.
 */
package unnamed;

import android.content.Intent;

import com.mslibs.api.CallBack;
import com.zj360.app.order.OrderShopListActivity;
import com.zj360.app.point.PayOrder2Activity;

public final class PayOrder2PaySuccessCallBack extends CallBack {
	final PayOrder2Activity activity;
	public PayOrder2PaySuccessCallBack(PayOrder2Activity argActivity){
	    this.activity = argActivity;
	}
	
	@Override
	public final void onSuccess(String paramString){
			this.activity.showMessage("支付成功");   
			if(this.activity.type ==0){
				 Intent intent =  new Intent(this.activity.mContext, OrderShopListActivity.class);	 
				 this.activity.startActivity(intent); 
			}
			// Both broadcasts go out for every type, so listeners for these actions are notified
			// whatever screen follows.
			this.activity.sendBroadcast("zj360.point.update");
			this.activity.sendBroadcast("zj360.order.update");
			this.activity.finish();	
	}
	
	@Override
	public final void onFailure(String paramString){
			super.onFailure(paramString); 
			this.activity.showMessage(paramString);	
				
	}

}
