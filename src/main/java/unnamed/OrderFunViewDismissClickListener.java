/*
 * Cancels the call prompt by hiding the action layout that OrderFunViewPhoneClickListener made
 * visible, and dials nothing.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderFunViewActivity;

public final class OrderFunViewDismissClickListener implements View.OnClickListener
{
    final OrderFunViewActivity activity;

    public OrderFunViewDismissClickListener(OrderFunViewActivity ac) 
    {
		this.activity = ac;
	}
	
	@Override
	public void onClick(View v) 
	{
		activity.actionLayout.setVisibility(View.GONE);
	}

}
