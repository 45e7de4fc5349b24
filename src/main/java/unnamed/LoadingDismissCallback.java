/*
 * Request callback for FlightsGoWriteActivity whose only effect on success is to hide the loading
 * layout. On failure it also shows the message.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.flights.FlightsGoWriteActivity;
import com.zj360.app.widget.FLActivity;

public final class LoadingDismissCallback extends CallBack 
{
	final FlightsGoWriteActivity activity;
	
	public LoadingDismissCallback( FlightsGoWriteActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String response)
	{
		Gson gson = new Gson();
		try 
		{
			((FLActivity)activity.mActivity).dismissLoadingLayout();
		}
		catch (JsonSyntaxException e) 
		{
			e.printStackTrace();
		}
	}

	@Override
	public final void onFailure(String msg)
	{
		super.onFailure(msg);
		// The message is shown first, and the failure path still ends by dismissing the loading
		// layout, so both outcomes leave it hidden.
		activity.showMessage(msg);
		((FLActivity)activity.mActivity).dismissLoadingLayout();
	}
}
