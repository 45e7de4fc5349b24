/*
 * Parses the hotel payment reply into an OrderIsPay kept on the activity as orderIsPay, and passes
 * a present payinfo to uppay. Parse errors are only printed.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.order.OrderHotelViewActivity;
import com.zj360.app.type.OrderIsPay;

public final class OrderHotelViewUnionPayCallBack extends CallBack
{
    final OrderHotelViewActivity activity;

    public OrderHotelViewUnionPayCallBack(OrderHotelViewActivity ac)
    {
		this.activity=ac;
	}
	
	@Override
	public void onSuccess(String t) 
    {
		 Gson g=new Gson();
		 try
		 {
			 activity.orderIsPay=g.fromJson(t, OrderIsPay.class);
				 
			 if(activity.orderIsPay.payinfo!=null)
			 {
				 String payinfo=activity.orderIsPay.payinfo;
				 activity.uppay(activity.orderIsPay.payinfo);
			 }
		 }
		 catch(Exception e)
		 {
			 e.printStackTrace();
		 }
			
	}

	@Override
 	public void onFailure(String err) 
 	{
		super.onFailure(err);
 		// Errors mentioning 商旅 are replaced by the generic message about failing to get payment
 		// info, and all other errors are shown as they are.
 		if(err.contains("商旅"))
 		{
 			activity.showMessage("获取支付信息失败");
 		}
 		else
 		{
 		 activity.showMessage(err);
 		} 
	}

}
