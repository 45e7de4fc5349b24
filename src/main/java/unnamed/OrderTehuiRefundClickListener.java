/*
 * Closes the cancel panel, then sends a refund for the order to detailCallback only when the
 * confirm label contains 退款, with tabIndex 2 to select the refund message.
 * OrderTehuiActionClickListener sets that label from is_refund. A plain confirm label only closes
 * the panel.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.order.OrderTehuiViewActivity;

public final class OrderTehuiRefundClickListener implements View.OnClickListener
{
	final OrderTehuiViewActivity activity;

	public OrderTehuiRefundClickListener(OrderTehuiViewActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(View paramView)
	{
		activity.cancelLayout.setVisibility(View.GONE);
		String buttonText = activity.contactButton.getText().toString();
		if(buttonText.contains("退款"))
		{
			new Api(activity.detailCallback, activity.mApp).refundOrderTehui(activity.orderSn);
			activity.tabIndex = 2;
		}
	}
}
