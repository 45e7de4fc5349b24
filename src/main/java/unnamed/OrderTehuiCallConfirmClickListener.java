/*
 * Asks before dialling. An empty order phone shows an alert; otherwise the prompt shows the number
 * and actionLayout appears. OrderTehuiDialCallClickListener and OrderTehuiDismissCallClickListener
 * hide actionLayout again.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderTehuiViewActivity;

public final class OrderTehuiCallConfirmClickListener implements View.OnClickListener
{
	final OrderTehuiViewActivity activity;

	public OrderTehuiCallConfirmClickListener(OrderTehuiViewActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(View paramView)
	{
		if(activity.orderInfo.phone.length()==0)
		{
			//没有电话哦~~~~
			activity.showAlert("联系电话为空！");
		}
		else
		{
			activity.statusText.setText("是否拨打电话: "+activity.orderInfo.phone+"？");
			activity.actionLayout.setVisibility(View.VISIBLE);
		}
	}
}
