/*
 * Click handler that closes the screen by calling finish on the mActivity of the
 * FlightsGoWriteActivity passed in at construction.
 */
package unnamed;

import android.view.View;

import com.zj360.app.flights.FlightsGoWriteActivity;

public final class FinishClickListener2 implements View.OnClickListener 
{
	final FlightsGoWriteActivity activity;
	
	public FinishClickListener2(FlightsGoWriteActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) 
	{
		activity.mActivity.finish();
	}
}
