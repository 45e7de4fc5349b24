/*
 * Click handler bound to one fixed index. A click stores that index as the seat count on
 * FlightsGoWriteActivity, then makes the add-passenger layout visible.
 */
package unnamed;

import android.view.View;

import com.zj360.app.flights.FlightsGoWriteActivity;

public final class IndexClickListener implements View.OnClickListener 
{
	final FlightsGoWriteActivity activity;
	/**
	 * Fixed at construction, so a separate instance is needed for each index value.
	 */
	private final int index;
	
	public IndexClickListener(FlightsGoWriteActivity activity ,int index)
	{
		this.activity = activity;
		this.index = index;
	}
	
	@Override
	public final void onClick(View v) 
	{
		FlightsGoWriteActivity.setSeatCount(activity, index);
		FlightsGoWriteActivity.getAddPassengerLayout(activity).setVisibility(View.VISIBLE);
	}
}
