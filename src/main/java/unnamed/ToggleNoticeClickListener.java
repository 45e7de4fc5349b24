/*
 * Click handler that toggles the hidden tip text using the activity's isFirst flag. When isFirst
 * is true, a click shows the tip, selects the add button and clears the flag; otherwise it
 * reverses all three.
 */
package unnamed;

import android.view.View;

import com.zj360.app.flights.FlightsGoWriteActivity;

public final class ToggleNoticeClickListener implements View.OnClickListener
{
	final FlightsGoWriteActivity activity;
	
	public ToggleNoticeClickListener( FlightsGoWriteActivity activity )
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) 
	{
		// isFirst true means the tip is currently hidden.
		if(activity.isFirst)
		{
			activity.hiddenTipText.setVisibility(View.VISIBLE);
			activity.isFirst = false;
			activity.addButtonView.setSelected(true);
		}else{
			activity.isFirst = true;
			activity.hiddenTipText.setVisibility(View.GONE);
			activity.addButtonView.setSelected(false);
		}
	}
}
