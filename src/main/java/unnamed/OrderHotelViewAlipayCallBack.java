/*
 * Parses the hotel order's payment-info JSON into an OrderIsPay kept on the activity as
 * orderIsPay. When payinfo is present, it calls alipay with that payinfo and the arguments 2 and
 * 0.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.order.OrderHotelViewActivity;
import com.zj360.app.type.OrderIsPay;

/*
 * 根据服务端返回json数据进行页面处理，这里需要继承CallBack并重写onSuccess方法。
 * 
 * onSuccess方法的t参数就是服务端返回的json数据。
 */
public final class OrderHotelViewAlipayCallBack extends CallBack
{
    final OrderHotelViewActivity activity;

    public OrderHotelViewAlipayCallBack(OrderHotelViewActivity ac)
    {
		this.activity = ac;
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
				 activity.alipay(activity.orderIsPay.payinfo,2,0);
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
 		// An error containing 商旅 is replaced by a generic message saying the payment info could
 		// not be fetched, and any other error text is shown as received.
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
