/*
 * Parses the payment-info JSON into an OrderIsPay stored on the activity as payStatus. When its
 * payinfo is present, the callback hands it to the activity's uppay; a null payinfo starts
 * nothing.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.order.OrderFunViewActivity;
import com.zj360.app.type.OrderIsPay;

public final class OrderFunViewUnionPayCallBack extends CallBack
{
    final OrderFunViewActivity activity;

    public OrderFunViewUnionPayCallBack(OrderFunViewActivity ac)
    {
		this.activity=ac;
	}
	
	@Override
	public void onSuccess(String t) 
    {
		 Gson g=new Gson();
		 try
		 {
			 activity.payStatus=g.fromJson(t, OrderIsPay.class);
				 
			 if(activity.payStatus.payinfo!=null)
			 {
				 String payinfo=activity.payStatus.payinfo;
				 activity.uppay(activity.payStatus.payinfo);
			 }
		 }
		 catch(Exception e)
		 {
			 e.printStackTrace();
		 }
			
	}

	/**
	 * Adds no handling of its own beyond the base CallBack's onFailure.
	 */
	@Override
 	public void onFailure(String err) 
 	{
		super.onFailure(err);
	}

}
