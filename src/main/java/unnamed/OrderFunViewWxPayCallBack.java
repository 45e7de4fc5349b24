/*
 * Parses the server's payment reply into an OrderIsPay stored on the activity as payStatus. When
 * its payinfo string is present, starts payment through the activity's wxpay.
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
public final class OrderFunViewWxPayCallBack extends CallBack
{
    final OrderFunViewActivity activity;

    public OrderFunViewWxPayCallBack(OrderFunViewActivity ac)
    {
		this.activity = ac;
	}
	
	@Override
	public void onSuccess(String t)
    {
		 Gson g=new Gson();
		 try
		 {
			 // The three fun-order pay callbacks all write payStatus, so it holds whichever reply
			 // arrived last.
			 activity.payStatus=g.fromJson(t, OrderIsPay.class);
			 if(activity.payStatus.payinfo!=null)
				 activity.wxpay(activity.payStatus.payinfo);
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
