/*
 * Confirms the call prompt by hiding the action layout and then starting an ACTION_CALL intent
 * that dials the order's phone number.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zj360.app.order.OrderFunViewActivity;

public final class OrderFunViewCallClickListener implements View.OnClickListener
{
    final OrderFunViewActivity activity;

    public OrderFunViewCallClickListener(OrderFunViewActivity ac) 
    {
		this.activity = ac;
	}
	
	@Override
	public void onClick(View v) 
	{
		activity.actionLayout.setVisibility(View.GONE);
		// Failures to start the call are only printed, so the user sees the prompt close and
		// nothing more.
		try 
		{
			Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + activity.orderFood.phone));
		    activity.startActivity(intent);
	    } 
		catch (Exception e) 
	    {
	       e.printStackTrace();
	    }
	}

}
