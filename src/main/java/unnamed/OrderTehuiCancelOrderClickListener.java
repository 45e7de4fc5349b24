/*
 * Sends cancel action code 1 for the order to detailCallback. tabIndex is set to 1 first, so a
 * callback reading it, as OrderTehuiActionCallBack does, shows the cancel message.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.order.OrderTehuiViewActivity;

public final class OrderTehuiCancelOrderClickListener implements View.OnClickListener
{
	final OrderTehuiViewActivity activity;

	public OrderTehuiCancelOrderClickListener(OrderTehuiViewActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(View paramView)
	{
		activity.tabIndex = 1;
		new Api(activity.detailCallback, activity.mApp).hotelorderAction(1,activity.orderSn);
	}
}
