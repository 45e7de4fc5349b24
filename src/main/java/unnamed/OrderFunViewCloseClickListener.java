/*
 * Finishes the order detail activity when its view is clicked, which closes the screen.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderFunViewActivity;

public final class OrderFunViewCloseClickListener implements View.OnClickListener
{
    final OrderFunViewActivity activity;

    public OrderFunViewCloseClickListener(OrderFunViewActivity ac) 
    {
		this.activity = ac;
	}
	
	@Override
	public void onClick(View v) 
	{
		activity.finish();
	}

}
