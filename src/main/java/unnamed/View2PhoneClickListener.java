/*
 * Asks before calling: an empty fixed_phone brings up an alert. Otherwise labelView gets a
 * question that includes the number, and bottomLayout is shown, which View2CallClickListener and
 * View2HideCallClickListener hide again.
 */
package unnamed;

import android.view.View;

import com.zj360.app.scenery.SceneryView2Activity;

public final class View2PhoneClickListener implements View.OnClickListener 
{			
	final SceneryView2Activity activity;
	
	public View2PhoneClickListener(SceneryView2Activity activity)
	{
		this.activity=activity;
	}
	@Override
	public void onClick(View v)
	{
		String mobile = activity.beautyView.fixed_phone;
		if(mobile.length() == 0)
		{
			activity.showAlert("联系电话为空！");
		}
		else
		{
			{
				// For the number 123 the label reads "是否拨打电话: 123？".
				String numphone = "是否拨打电话: " + mobile + "？";
				activity.labelView.setText(numphone);
				activity.bottomLayout.setVisibility(View.VISIBLE);
			}
		}
	}
}
