/*
 * After the server confirms a hotel order cancellation, it shows a success message and broadcasts
 * zj360.order.cancal, which OrderHotelListReceiver refreshes on. It then requests the order again
 * through hotelsorderInfo and dismisses the loading layout. On failure it shows the error and
 * dismisses the loading layout too.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zj360.app.api.Api;
import com.zj360.app.order.OrderHotelViewActivity;

/*
 * 根据服务端返回json数据进行页面处理，这里需要继承CallBack并重写onSuccess方法。
 * 
 * onSuccess方法的t参数就是服务端返回的json数据。
 */
public final class OrderHotelViewCancelCallBack extends CallBack
{
    final OrderHotelViewActivity activity;

    public OrderHotelViewCancelCallBack(OrderHotelViewActivity ac) 
    {
		this.activity = ac;
	}
	
	@Override
	public void onSuccess(String t) 
	{
		activity.showMessage("取消订单成功");
		activity.sendBroadcast("zj360.order.cancal");
		new Api(activity.orderInfoCallBack,activity.mApp).hotelsorderInfo(activity.orderSn);
		
		activity.dismissLoadingLayout();
	}

	@Override
	public void onFailure(String err) 
	{
		super.onFailure(err);
		activity.showMessage(err);
		
		activity.dismissLoadingLayout();
	}

}
