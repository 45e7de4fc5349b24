/*
 * Handles the refund request's reply. When pendingCount is 2, as set by the action listener, it
 * shows the refund-submitted message. It then reloads the order through enjoyOrderInfo and
 * broadcasts zj360.order.update with type 19, the action that OrderFunViewReceiver reloads on.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.api.Api;
import com.zj360.app.order.OrderFunViewActivity;

public final class OrderFunViewRefundCallBack extends CallBack
{
    final OrderFunViewActivity activity;

    public OrderFunViewRefundCallBack(OrderFunViewActivity ac) 
    {
		this.activity = ac;
	}
	
	@Override
	public void onSuccess(String t) 
	{
		Gson g=new Gson();
		try 
		{
			if(activity.pendingCount==1)
			{
				
			}
			else if(activity.pendingCount ==2)
			{
				activity.showMessage("申请退款成功，请等待审核，如有疑问请联系客服");
			}
			
			new Api(activity.massageCallBack,activity.mApp).enjoyOrderInfo(activity.orderSn);
			
			Intent intent=new Intent("zj360.order.update");
			intent.putExtra("type", 19);
			activity.sendBroadcast(intent);
		} 
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * On failure the server's error text is shown and the order is not reloaded.
	 */
	@Override
	public void onFailure(String err) 
	{
		super.onFailure(err);
		activity.showMessage(err);
	}

}
