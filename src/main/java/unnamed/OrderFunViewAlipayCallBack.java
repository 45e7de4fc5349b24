/*
 * Parses the server's payment-info JSON into an OrderIsPay stored on the activity as payStatus.
 * When its payinfo is present, passes it to the activity's alipay method with the arguments 2 and
 * 0.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.order.OrderFunViewActivity;
import com.zj360.app.type.OrderIsPay;

/*
 * 根据服务端返回json数据进行页面处理，这里需要继承CallBack并重写onSuccess方法。
 * 
 * onSuccess方法的t参数就是服务端返回的json数据。
 */
public final class OrderFunViewAlipayCallBack extends CallBack
{
    final OrderFunViewActivity activity;

    public OrderFunViewAlipayCallBack(OrderFunViewActivity ac)
    {
		this.activity = ac;
	}
	
	@Override
	public void onSuccess(String t)
    {
		 Gson g=new Gson();
		 try
		 {
			 // A parse exception, or the NullPointerException from a null result, lands in the
			 // catch, so a bad reply starts no payment.
			 activity.payStatus=g.fromJson(t, OrderIsPay.class);
			
			 if(activity.payStatus.payinfo!=null)
			 {
				 String payinfo=activity.payStatus.payinfo;
				 activity.alipay(activity.payStatus.payinfo,2,0);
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
	}

}
