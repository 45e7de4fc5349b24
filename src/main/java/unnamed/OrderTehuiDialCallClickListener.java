/*
 * Hides the call prompt, then starts an ACTION_CALL intent for the order phone.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zj360.app.order.OrderTehuiViewActivity;

public final class OrderTehuiDialCallClickListener implements View.OnClickListener
{
	final OrderTehuiViewActivity activity;

	public OrderTehuiDialCallClickListener(OrderTehuiViewActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(View paramView)
	{
		activity.actionLayout.setVisibility(View.GONE);
		// ACTION_CALL dials without a further prompt and needs the CALL_PHONE permission. A thrown
		// exception, such as a SecurityException or no handling activity, is only logged.
		try
		{
			//拨打电话
			Intent intent=new Intent(android.content.Intent.ACTION_CALL,Uri.parse("tel:"+activity.orderInfo.phone));
			activity.startActivity(intent);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
