/*
 * Keeps a reference to the order detail activity, but its onClick body is empty, so a click does
 * nothing.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderFunViewActivity;

public final class OrderFunViewEmptyClickListener implements View.OnClickListener
{
    final OrderFunViewActivity activity;

    public OrderFunViewEmptyClickListener(OrderFunViewActivity ac) 
    {
		this.activity = ac;
	}
	
	@Override
	public void onClick(View v) 
	{
		
	}

}
