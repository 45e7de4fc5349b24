/*
 * Performs the same tip toggle, driven by the activity's shared isFirst field. Clicks through
 * either toggle listener therefore flip one common state, not two separate ones.
 */
package unnamed;

import android.view.View;

import com.zj360.app.flights.FlightsGoWriteActivity;

public final class ToggleNoticeViewClickListener implements View.OnClickListener
{
	final FlightsGoWriteActivity activity;
	
	public ToggleNoticeViewClickListener( FlightsGoWriteActivity activity )
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) 
	{
		// Visibility, button selection and the flag always change together, so they cannot drift
		// apart between clicks.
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
